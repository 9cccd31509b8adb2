/*
 * Builds PaymentCodeUseCase for Dagger by resolving a ConfigValue and an AppCardRepository from
 * providers and passing them, in that order, to UseCaseModule.INSTANCE.providePaymentCodeUseCase.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.PaymentCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePaymentCodeUseCaseFactory implements Factory<PaymentCodeUseCase> {
  /**
   * Resolved lazily: nothing is read from either provider until get() runs.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvidePaymentCodeUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public PaymentCodeUseCase get() {
    // Each call reads both providers again; whether that yields fresh objects depends on how those
    // providers are scoped.
    return providePaymentCodeUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePaymentCodeUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Same as calling the constructor; it only stores the two providers.
    return new UseCaseModule_ProvidePaymentCodeUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static PaymentCodeUseCase providePaymentCodeUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePaymentCodeUseCase(configValue, appCardRepository));
  }
}
