/*
 * Produces PcConnectUseCase objects by resolving a ConfigValue and an AppCardRepository and
 * calling the PcConnectUseCase constructor, with no module method involved.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PcConnectUseCase_Factory implements Factory<PcConnectUseCase> {
  /**
   * Final and set once; the factory's only state besides the repository provider.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public PcConnectUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public PcConnectUseCase get() {
    // Resolves config first, then repository, on every call; the result is not cached.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static PcConnectUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new PcConnectUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static PcConnectUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Constructor call, so the result cannot be null.
    return new PcConnectUseCase(configValue, appCardRepository);
  }
}
