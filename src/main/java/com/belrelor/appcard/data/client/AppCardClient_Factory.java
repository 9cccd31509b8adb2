/*
 * Builds AppCardClient objects for the Dagger graph by calling the client's constructor directly
 * rather than going through a module method. Each get() call pulls one value from each of the five
 * providers, in the constructor's parameter order, and hands them to newInstance. Unless the graph
 * wraps this factory in a scoping provider, every get() yields a fresh client.
 */
package com.belrelor.appcard.data.client;

import android.content.Context;

import com.quasarix.util.e2e.E2EManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.data.cookie.ApcCookieJar;
import com.belrelor.appcard.manager.E2EValidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCardClient_Factory implements Factory<AppCardClient> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up only when
   * get() runs and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigValue> configValueProvider;

  private final Provider<ApcCookieJar> cookieJarProvider;

  private final Provider<E2EManager> e2EManagerProvider;

  private final Provider<E2EValidManager> e2eValidManagerProvider;

  public AppCardClient_Factory(Provider<Context> contextProvider,
      Provider<ConfigValue> configValueProvider, Provider<ApcCookieJar> cookieJarProvider,
      Provider<E2EManager> e2EManagerProvider,
      Provider<E2EValidManager> e2eValidManagerProvider) {
    this.contextProvider = contextProvider;
    this.configValueProvider = configValueProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.e2EManagerProvider = e2EManagerProvider;
    this.e2eValidManagerProvider = e2eValidManagerProvider;
  }

  @Override
  public AppCardClient get() {
    // Dependencies are fetched left to right, so if one provider throws, the providers after it
    // are never asked.
    return newInstance(contextProvider.get(), configValueProvider.get(), cookieJarProvider.get(), e2EManagerProvider.get(), e2eValidManagerProvider.get());
  }

  public static AppCardClient_Factory create(Provider<Context> contextProvider,
      Provider<ConfigValue> configValueProvider, Provider<ApcCookieJar> cookieJarProvider,
      Provider<E2EManager> e2EManagerProvider,
      Provider<E2EValidManager> e2eValidManagerProvider) {
    return new AppCardClient_Factory(contextProvider, configValueProvider, cookieJarProvider, e2EManagerProvider, e2eValidManagerProvider);
  }

  /**
   * Shared by get() and by callers that already hold all five dependencies. Both paths end in the
   * same constructor call.
   */
  public static AppCardClient newInstance(Context context, ConfigValue configValue,
      ApcCookieJar cookieJar, E2EManager e2eManager, E2EValidManager e2eValidManager) {
    return new AppCardClient(context, configValue, cookieJar, e2eManager, e2eValidManager);
  }
}
