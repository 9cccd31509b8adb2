/*
 * Delivers RegistrationUseCase objects through Dagger's Factory contract by resolving a
 * ConfigValue and an AppCardRepository and calling
 * UseCaseModule.INSTANCE.provideRegistrationUseCase with them.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRegistrationUseCaseFactory implements Factory<RegistrationUseCase> {
  /**
   * Stored unresolved so the ConfigValue is looked up at get() time, not when the factory is
   * built.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvideRegistrationUseCaseFactory(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // No caching here: a second get() calls the module method again with freshly resolved
    // arguments.
    return provideRegistrationUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRegistrationUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Static alternative to the constructor with identical effect.
    return new UseCaseModule_ProvideRegistrationUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static RegistrationUseCase provideRegistrationUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // The module result must be non-null; checkNotNullFromProvides raises NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRegistrationUseCase(configValue, appCardRepository));
  }
}
