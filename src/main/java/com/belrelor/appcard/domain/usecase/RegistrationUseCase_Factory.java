/*
 * Makes RegistrationUseCase objects for Dagger by constructing them from a ConfigValue and an
 * AppCardRepository fetched through two providers.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public RegistrationUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // Goes through newInstance so the instance path and static callers build the object
    // identically.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static RegistrationUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Static wrapper around the constructor.
    return new RegistrationUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static RegistrationUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Arguments are passed to the constructor unchanged and in the same order.
    return new RegistrationUseCase(configValue, appCardRepository);
  }
}
