/*
 * Produces PcConnectUseCase objects for Dagger: the two stored providers are read in get(), and
 * the results go to UseCaseModule.INSTANCE.providePcConnectUseCase, whose return value is
 * null-checked.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.PcConnectUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePcConnectUseCaseFactory implements Factory<PcConnectUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  /**
   * Paired with configValueProvider; both are final and set once in the constructor.
   */
  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvidePcConnectUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public PcConnectUseCase get() {
    // Resolves both dependencies on every call and does not cache the returned use case.
    return providePcConnectUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidePcConnectUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    // Wraps the two providers without resolving them.
    return new UseCaseModule_ProvidePcConnectUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static PcConnectUseCase providePcConnectUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // Throws NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePcConnectUseCase(configValue, appCardRepository));
  }
}
