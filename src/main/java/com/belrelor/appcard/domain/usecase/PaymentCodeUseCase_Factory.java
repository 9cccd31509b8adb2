/*
 * Builds PaymentCodeUseCase objects by passing a provider-resolved ConfigValue and
 * AppCardRepository to the PaymentCodeUseCase constructor, bypassing UseCaseModule entirely.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCodeUseCase_Factory implements Factory<PaymentCodeUseCase> {
  /**
   * Held as a Provider so lookup is deferred to each get() call.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public PaymentCodeUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public PaymentCodeUseCase get() {
    // Delegates to newInstance after resolving config then repository, so construction logic lives
    // in one place.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static PaymentCodeUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new PaymentCodeUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static PaymentCodeUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // No null check: the constructor always returns an object or throws.
    return new PaymentCodeUseCase(configValue, appCardRepository);
  }
}
