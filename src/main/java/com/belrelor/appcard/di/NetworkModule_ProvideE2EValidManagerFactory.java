/*
 * Produces E2EValidManager by passing an AppCardManager, fetched from its provider on each get(),
 * to NetworkModule's provideE2EValidManager and rejecting a null result.
 */
package com.belrelor.appcard.di;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.manager.E2EValidManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideE2EValidManagerFactory implements Factory<E2EValidManager> {
  /**
   * This is the only input, so the manager's construction depends on nothing else in the graph.
   */
  private final Provider<AppCardManager> appCardManagerProvider;

  public NetworkModule_ProvideE2EValidManagerFactory(
      Provider<AppCardManager> appCardManagerProvider) {
    this.appCardManagerProvider = appCardManagerProvider;
  }

  @Override
  public E2EValidManager get() {
    return provideE2EValidManager(appCardManagerProvider.get());
  }

  public static NetworkModule_ProvideE2EValidManagerFactory create(
      Provider<AppCardManager> appCardManagerProvider) {
    return new NetworkModule_ProvideE2EValidManagerFactory(appCardManagerProvider);
  }

  public static E2EValidManager provideE2EValidManager(AppCardManager appCardManager) {
    // NetworkModule is reached through its static INSTANCE, so this method needs no module object
    // as a parameter. A null result throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideE2EValidManager(appCardManager));
  }
}
