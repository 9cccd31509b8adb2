/*
 * Creates InitUseCase objects for Dagger from a single AppCardRepository provider; unlike its
 * siblings it needs no ConfigValue.
 */
package com.belrelor.appcard.domain.usecase;

import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitUseCase_Factory implements Factory<InitUseCase> {
  private final Provider<AppCardRepository> appCardRepositoryProvider;

  public InitUseCase_Factory(Provider<AppCardRepository> appCardRepositoryProvider) {
    this.appCardRepositoryProvider = appCardRepositoryProvider;
  }

  @Override
  public InitUseCase get() {
    // Resolves the repository on each call and builds a new InitUseCase around it.
    return newInstance(appCardRepositoryProvider.get());
  }

  public static InitUseCase_Factory create(Provider<AppCardRepository> appCardRepositoryProvider) {
    return new InitUseCase_Factory(appCardRepositoryProvider);
  }

  public static InitUseCase newInstance(AppCardRepository appCardRepository) {
    // Passes the repository straight to the constructor with no null check.
    return new InitUseCase(appCardRepository);
  }
}
