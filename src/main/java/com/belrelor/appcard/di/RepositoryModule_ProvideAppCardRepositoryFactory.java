/*
 * Supplies the AppCardRepository interface by delegating to RepositoryModule's
 * provideAppCardRepository with a Context and an AppCardClient. Dependents ask for the interface,
 * and the module decides which object stands behind it.
 */
package com.belrelor.appcard.di;

import android.content.Context;

import com.belrelor.appcard.data.client.AppCardClient;
import com.belrelor.appcard.domain.repository.AppCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Bound to the interface type, unlike AppCardRepositoryImpl_Factory, which yields the concrete
 * class. The use-case factories depend on this binding.
 */
public final class RepositoryModule_ProvideAppCardRepositoryFactory implements Factory<AppCardRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppCardClient> appCardClientProvider;

  public RepositoryModule_ProvideAppCardRepositoryFactory(Provider<Context> contextProvider,
      Provider<AppCardClient> appCardClientProvider) {
    this.contextProvider = contextProvider;
    this.appCardClientProvider = appCardClientProvider;
  }

  @Override
  public AppCardRepository get() {
    // The Context is resolved before the client, and both are resolved anew on every get().
    return provideAppCardRepository(contextProvider.get(), appCardClientProvider.get());
  }

  public static RepositoryModule_ProvideAppCardRepositoryFactory create(
      Provider<Context> contextProvider, Provider<AppCardClient> appCardClientProvider) {
    return new RepositoryModule_ProvideAppCardRepositoryFactory(contextProvider, appCardClientProvider);
  }

  public static AppCardRepository provideAppCardRepository(Context context,
      AppCardClient appCardClient) {
    // A null repository from the module throws here, so the use cases built from it never receive
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppCardRepository(context, appCardClient));
  }
}
