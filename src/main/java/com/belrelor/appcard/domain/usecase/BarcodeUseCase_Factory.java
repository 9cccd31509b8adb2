/*
 * Builds BarcodeUseCase objects for Dagger by calling the BarcodeUseCase constructor directly with
 * a ConfigValue and an AppCardRepository read from providers.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeUseCase_Factory implements Factory<BarcodeUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public BarcodeUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public BarcodeUseCase get() {
    // Resolves config then repository and goes through newInstance, so both paths build the object
    // the same way.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static BarcodeUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new BarcodeUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static BarcodeUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Unlike the module-backed factories, no null check is needed, because a constructor call
    // cannot return null.
    return new BarcodeUseCase(configValue, appCardRepository);
  }
}
