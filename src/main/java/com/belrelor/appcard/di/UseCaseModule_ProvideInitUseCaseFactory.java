/*
 * Builds InitUseCase from an AppCardRepository alone, through UseCaseModule's provideInitUseCase.
 * Unlike the other use-case factories, it takes no ConfigValue.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.InitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideInitUseCaseFactory implements Factory<InitUseCase> {
  /**
   * The sole dependency. Its provider is read once per get(), just before the module method runs.
   */
  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public UseCaseModule_ProvideInitUseCaseFactory(
      Provider<AppCardRepository> appCardRepositoryProvider) {
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public InitUseCase get() {
    return provideInitUseCase(appCardRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideInitUseCaseFactory create(
      Provider<AppCardRepository> appCardRepositoryProvider) {
    return new UseCaseModule_ProvideInitUseCaseFactory(appCardRepositoryProvider);
  }

  public static InitUseCase provideInitUseCase(AppCardRepository appCardRepository) {
    // A null result from the module throws here, so get() either returns a use case or fails.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideInitUseCase(appCardRepository));
  }
}
