/*
 * Gives Dagger VerifyUseCase objects by resolving a ConfigValue and an AppCardRepository and
 * handing them to UseCaseModule.INSTANCE.provideVerifyUseCase, with the result null-checked.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.VerifyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideVerifyUseCaseFactory implements Factory<VerifyUseCase> {
  /**
   * Together with appCardRepositoryProvider, the factory's only state; both are final.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvideVerifyUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public VerifyUseCase get() {
    // Both providers are queried on every call, in declaration order.
    return provideVerifyUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideVerifyUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new UseCaseModule_ProvideVerifyUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static VerifyUseCase provideVerifyUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Usable without a factory instance; still throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideVerifyUseCase(configValue, appCardRepository));
  }
}
