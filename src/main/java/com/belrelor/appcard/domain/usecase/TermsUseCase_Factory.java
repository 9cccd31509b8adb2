/*
 * Creates TermsUseCase objects directly through its constructor, using a ConfigValue and an
 * AppCardRepository resolved from the stored providers on each get().
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsUseCase_Factory implements Factory<TermsUseCase> {
  /**
   * Not read until get(); holding the Provider defers the lookup.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public TermsUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public TermsUseCase get() {
    // Each call builds a new TermsUseCase; no instance is kept.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static TermsUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new TermsUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static TermsUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Unlike the module-backed TermsUseCase factory, there is no null check, since a constructor
    // result is never null.
    return new TermsUseCase(configValue, appCardRepository);
  }
}
