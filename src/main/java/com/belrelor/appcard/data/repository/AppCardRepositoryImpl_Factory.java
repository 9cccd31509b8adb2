/*
 * Builds AppCardRepositoryImpl through its constructor from a Context and an AppCardClient. Both
 * are fetched from their providers on each get(), with the Context fetched first.
 */
package com.belrelor.appcard.data.repository;

import android.content.Context;

import com.belrelor.appcard.data.client.AppCardClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCardRepositoryImpl_Factory implements Factory<AppCardRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Whether repositories share one client depends on how this provider is scoped. A provider that
   * builds a new client per call gives each repository its own client.
   */
  private final Provider<AppCardClient> appCardClientProvider;

  public AppCardRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AppCardClient> appCardClientProvider) {
    this.contextProvider = contextProvider;
    this.appCardClientProvider = appCardClientProvider;
  }

  @Override
  public AppCardRepositoryImpl get() {
    return newInstance(contextProvider.get(), appCardClientProvider.get());
  }

  public static AppCardRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppCardClient> appCardClientProvider) {
    return new AppCardRepositoryImpl_Factory(contextProvider, appCardClientProvider);
  }

  /**
   * Used by get(), and usable by code outside the graph that already holds both dependencies.
   */
  public static AppCardRepositoryImpl newInstance(Context context, AppCardClient appCardClient) {
    return new AppCardRepositoryImpl(context, appCardClient);
  }
}
