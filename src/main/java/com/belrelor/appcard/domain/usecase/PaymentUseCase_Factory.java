/*
 * Feeds Dagger PaymentUseCase objects made with the constructor, taking a ConfigValue and an
 * AppCardRepository from the providers stored at construction.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentUseCase_Factory implements Factory<PaymentUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  /**
   * Assignment only; neither provider is read here.
   */
  public PaymentUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    // A fresh PaymentUseCase per call, built from freshly resolved dependencies.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static PaymentUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Equivalent to the constructor.
    return new PaymentUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static PaymentUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Static, so it also serves code that already holds both dependencies.
    return new PaymentUseCase(configValue, appCardRepository);
  }
}
