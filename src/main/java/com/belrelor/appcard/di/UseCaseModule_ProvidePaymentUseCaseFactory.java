/*
 * Hands out PaymentUseCase objects through Dagger's Factory interface, delegating construction to
 * UseCaseModule.INSTANCE.providePaymentUseCase with a ConfigValue and an AppCardRepository taken
 * from providers.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.PaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePaymentUseCaseFactory implements Factory<PaymentUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  /**
   * Only stores the providers, so neither provider's get() runs during construction.
   */
  public UseCaseModule_ProvidePaymentUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    // ConfigValue is fetched first, then the repository; both go to the static method so its null
    // check applies.
    return providePaymentUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePaymentUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new UseCaseModule_ProvidePaymentUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static PaymentUseCase providePaymentUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Fails fast with NullPointerException if the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePaymentUseCase(configValue, appCardRepository));
  }
}
