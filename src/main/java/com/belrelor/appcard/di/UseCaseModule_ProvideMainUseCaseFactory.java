/*
 * Builds MainUseCase by handing a ConfigValue and an AppCardRepository, resolved in that order on
 * each get(), to UseCaseModule's provideMainUseCase and rejecting a null result.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvideMainUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public MainUseCase get() {
    // Both providers are read on every call, so each MainUseCase is built from whatever objects
    // the bindings supply at that moment.
    return provideMainUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideMainUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new UseCaseModule_ProvideMainUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static MainUseCase provideMainUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // checkNotNullFromProvides turns a null return from the module into an exception at this
    // point, rather than a null that callers would have to guard against.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideMainUseCase(configValue, appCardRepository));
  }
}
