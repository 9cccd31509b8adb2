/*
 * Supplies ManagementUseCase objects to Dagger: get() pulls a ConfigValue and an AppCardRepository
 * from the stored providers and hands both to UseCaseModule.INSTANCE.provideManagementUseCase
 * through the static method below.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.ManagementUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideManagementUseCaseFactory implements Factory<ManagementUseCase> {
  /**
   * Kept as a Provider, not a value, so each get() call resolves it afresh.
   */
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvideManagementUseCaseFactory(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public ManagementUseCase get() {
    // Routes through the static method so the instance path gets the same null check as direct
    // callers.
    return provideManagementUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideManagementUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new UseCaseModule_ProvideManagementUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static ManagementUseCase provideManagementUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideManagementUseCase(configValue, appCardRepository));
  }
}
