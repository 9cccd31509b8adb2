/*
 * Supplies MainUseCase objects to Dagger, each built with the MainUseCase constructor from a
 * ConfigValue and an AppCardRepository resolved through providers.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUseCase_Factory implements Factory<MainUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  /**
   * Stores the providers only; resolution waits until get().
   */
  public MainUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public MainUseCase get() {
    // The config value is resolved before the repository, matching the constructor's parameter
    // order.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static MainUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Wraps the providers in a new factory without reading them.
    return new MainUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static MainUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Direct constructor call, so the result is never null.
    return new MainUseCase(configValue, appCardRepository);
  }
}
