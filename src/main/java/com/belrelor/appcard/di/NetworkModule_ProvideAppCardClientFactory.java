/*
 * Produces AppCardClient by delegating to NetworkModule's provideAppCardClient, a module-defined
 * path beside the constructor-based AppCardClient_Factory. On get() it fetches the context,
 * config, cookie jar, E2EManager and E2EValidManager from their providers in that order and passes
 * them through unchanged. The module's result is null-checked before it is returned, so a client
 * that reaches callers is never null.
 */
package com.belrelor.appcard.di;

import android.content.Context;

import com.quasarix.util.e2e.E2EManager;
import com.belrelor.appcard.data.client.AppCardClient;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.data.cookie.ApcCookieJar;
import com.belrelor.appcard.manager.E2EValidManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAppCardClientFactory implements Factory<AppCardClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigValue> configValueProvider;

  private final Provider<ApcCookieJar> cookieJarProvider;

  private final Provider<E2EManager> e2eManagerProvider;

  /**
   * If this provider is NetworkModule_ProvideE2EValidManagerFactory, resolving it also resolves an
   * AppCardManager, so building a client can pull that manager into being.
   */
  private final Provider<E2EValidManager> e2eValidManagerProvider;

  public NetworkModule_ProvideAppCardClientFactory(Provider<Context> contextProvider,
      Provider<ConfigValue> configValueProvider, Provider<ApcCookieJar> cookieJarProvider,
      Provider<E2EManager> e2eManagerProvider,
      Provider<E2EValidManager> e2eValidManagerProvider) {
    this.contextProvider = contextProvider;
    this.configValueProvider = configValueProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.e2eManagerProvider = e2eManagerProvider;
    this.e2eValidManagerProvider = e2eValidManagerProvider;
  }

  @Override
  public AppCardClient get() {
    // The argument order must match provideAppCardClient's signature. The types differ, so a
    // mismatch would fail to compile rather than silently swap values.
    return provideAppCardClient(contextProvider.get(), configValueProvider.get(), cookieJarProvider.get(), e2eManagerProvider.get(), e2eValidManagerProvider.get());
  }

  public static NetworkModule_ProvideAppCardClientFactory create(
      Provider<Context> contextProvider, Provider<ConfigValue> configValueProvider,
      Provider<ApcCookieJar> cookieJarProvider, Provider<E2EManager> e2eManagerProvider,
      Provider<E2EValidManager> e2eValidManagerProvider) {
    return new NetworkModule_ProvideAppCardClientFactory(contextProvider, configValueProvider, cookieJarProvider, e2eManagerProvider, e2eValidManagerProvider);
  }

  public static AppCardClient provideAppCardClient(Context context, ConfigValue configValue,
      ApcCookieJar apcCookieJar, E2EManager e2eManager, E2EValidManager e2eValidManager) {
    // A null client from the module throws here, instead of surfacing later inside a repository or
    // a use case that calls it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppCardClient(context, configValue, apcCookieJar, e2eManager, e2eValidManager));
  }
}
