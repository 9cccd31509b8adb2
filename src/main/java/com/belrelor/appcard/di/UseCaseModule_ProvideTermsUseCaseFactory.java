/*
 * Turns a ConfigValue provider and an AppCardRepository provider into TermsUseCase objects by
 * calling UseCaseModule.INSTANCE.provideTermsUseCase on each get().
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.TermsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTermsUseCaseFactory implements Factory<TermsUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  /**
   * Keeps the providers as given; they are read only inside get().
   */
  public UseCaseModule_ProvideTermsUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public TermsUseCase get() {
    // Argument order matches the module method: config value first, repository second.
    return provideTermsUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTermsUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Returns a new factory on each call; factories do not share or cache instances.
    return new UseCaseModule_ProvideTermsUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static TermsUseCase provideTermsUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // A null TermsUseCase from the module ends in NullPointerException here, so dependents never
    // receive null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideTermsUseCase(configValue, appCardRepository));
  }
}
