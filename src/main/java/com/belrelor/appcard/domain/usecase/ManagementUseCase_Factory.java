/*
 * Constructs ManagementUseCase directly for Dagger from a ConfigValue and an AppCardRepository;
 * the di package also has a module-based factory for this type, which null-checks the module's
 * result.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementUseCase_Factory implements Factory<ManagementUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public ManagementUseCase_Factory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public ManagementUseCase get() {
    // Both dependencies are resolved on each call and a new instance is built; nothing is cached.
    return newInstance(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static ManagementUseCase_Factory create(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Static counterpart of the constructor.
    return new ManagementUseCase_Factory(configValueProvider, appCardRepositoryProvider);
  }

  public static ManagementUseCase newInstance(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Plain constructor call with the already resolved arguments.
    return new ManagementUseCase(configValue, appCardRepository);
  }
}
