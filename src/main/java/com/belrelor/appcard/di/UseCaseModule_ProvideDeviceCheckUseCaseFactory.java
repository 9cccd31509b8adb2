/*
 * Builds DeviceCheckUseCase from a ConfigValue and an AppCardRepository by calling UseCaseModule's
 * provideDeviceCheckUseCase. Both inputs come from providers that are read on each get(), and a
 * null result from the module is rejected.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.DeviceCheckUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeviceCheckUseCaseFactory implements Factory<DeviceCheckUseCase> {
  /**
   * Same two inputs as the barcode and main use-case factories. A change to the ConfigValue or
   * repository binding therefore reaches all three.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvideDeviceCheckUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public DeviceCheckUseCase get() {
    return provideDeviceCheckUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeviceCheckUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new UseCaseModule_ProvideDeviceCheckUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static DeviceCheckUseCase provideDeviceCheckUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Static entry also usable outside the graph. Its null check still applies, so a null from the
    // module throws here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeviceCheckUseCase(configValue, appCardRepository));
  }
}
