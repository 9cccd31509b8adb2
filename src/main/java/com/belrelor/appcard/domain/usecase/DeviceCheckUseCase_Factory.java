/*
 * Creates DeviceCheckUseCase objects for Dagger by constructing them directly from a ConfigValue
 * and an AppCardRepository pulled from the two stored providers.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCheckUseCase_Factory implements Factory<DeviceCheckUseCase> {
  /**
   * Read once per get() call, never at construction.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public DeviceCheckUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public DeviceCheckUseCase get() {
    // Every call yields a new DeviceCheckUseCase; this factory keeps no instance.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static DeviceCheckUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new DeviceCheckUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static DeviceCheckUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Static, so callers that already hold resolved dependencies can build the use case without a
    // factory.
    return new DeviceCheckUseCase(configValue, appCardRepository);
  }
}
