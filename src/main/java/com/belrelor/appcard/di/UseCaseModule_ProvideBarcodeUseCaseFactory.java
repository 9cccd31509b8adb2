/*
 * Builds BarcodeUseCase by passing a ConfigValue and an AppCardRepository, each pulled from its
 * provider when get() runs, to UseCaseModule's provideBarcodeUseCase. The repository arrives as
 * the interface type, so this factory works with whatever object the repository binding supplies.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.BarcodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideBarcodeUseCaseFactory implements Factory<BarcodeUseCase> {
  private final Provider<ConfigValue> configValueProvider;

  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvideBarcodeUseCaseFactory(Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.configValueProvider = configValueProvider;
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public BarcodeUseCase get() {
    // Config is resolved before the repository. A provider that throws stops get() before the
    // module method is reached.
    return provideBarcodeUseCase(configValueProvider.get(), appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideBarcodeUseCaseFactory create(
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new UseCaseModule_ProvideBarcodeUseCaseFactory(configValueProvider, appCardRepositoryProvider);
  }

  public static BarcodeUseCase provideBarcodeUseCase(ConfigValue configValue,
      AppCardRepository appCardRepository) {
    // A null use case from the module throws at this point rather than being handed to the caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideBarcodeUseCase(configValue, appCardRepository));
  }
}
