/*
 * Builds a NetConfigManager for a Dagger graph from four sources (target, domain, user agent and
 * service path) plus an AppModule that does the construction. Instance calls go through dispatch,
 * which resolves all four providers and passes the values to the static provideNetConfigManager.
 * That method and create both route through dispatchStatic, which chooses its case from the given
 * code modulo a value keyed by ConstantProvider.value(). A code whose remainder hits no case
 * yields null, so callers casting the result get null rather than an exception.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.define.source.DomainSource;
import net.ib.android.smcard.define.source.ServicePathSource;
import net.ib.android.smcard.define.source.TargetSource;
import net.ib.android.smcard.define.source.UserAgentSource;

public final class AppModule_ProvideNetConfigManagerFactory implements Factory {
  public final AppModule module;

  public final Provider<TargetSource> targetSourceProvider;

  public final Provider<DomainSource> domainSourceProvider;

  public final Provider<UserAgentSource> useragentSourceProvider;

  public final Provider<ServicePathSource> servicePathSourceProvider;

  public AppModule_ProvideNetConfigManagerFactory(AppModule module,
      Provider<TargetSource> targetSourceProvider, Provider<DomainSource> domainSourceProvider,
      Provider<UserAgentSource> useragentSourceProvider,
      Provider<ServicePathSource> servicePathSourceProvider) {
    this.module = module;
    this.targetSourceProvider = targetSourceProvider;
    this.domainSourceProvider = domainSourceProvider;
    this.useragentSourceProvider = useragentSourceProvider;
    this.servicePathSourceProvider = servicePathSourceProvider;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      // Reads the varargs by position: os[0] must be the AppModule and os[1] to os[4] the four
      // providers in constructor order. A mismatched argument makes the module cast throw
      // ClassCastException, and fewer than five arguments throws ArrayIndexOutOfBoundsException.
      case 3: {
        AppModule module = (AppModule) os[0];
        Provider targetSourceProvider = (Provider) os[1];
        Provider domainSourceProvider = (Provider) os[2];
        Provider useragentSourceProvider = (Provider) os[3];
        Provider servicePathSourceProvider = (Provider) os[4];
        o = new AppModule_ProvideNetConfigManagerFactory(module, targetSourceProvider, domainSourceProvider,
            useragentSourceProvider, servicePathSourceProvider);
        break;
      }
      case 4:
        // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module
        // returns null, so this case never yields null itself.
        o = (NetConfigManager) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .provideNetConfigManager((TargetSource) os[1], (DomainSource) os[2], (UserAgentSource) os[3],
            (ServicePathSource) os[4]));
        break;
      default:
        return null;
    }
    return o;
  }

  private Object dispatch(int i, Object... os) {
    NetConfigManager manager;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Java evaluates arguments left to right, so the providers are queried in the order
        // target, domain, user agent, service path before the manager is built.
        manager = provideNetConfigManager(module, targetSourceProvider.get(), domainSourceProvider.get(),
            useragentSourceProvider.get(), servicePathSourceProvider.get());
        break;
      // Delegates to getValue, which re-enters dispatch with its own fixed code; the result is
      // whatever case that code reaches.
      case 2225:
        manager = getValue();
        break;
      default:
        return null;
    }
    return manager;
  }

  @Override
  public Object get() {
    return dispatch(930903);
  }

  public NetConfigManager getValue() {
    return (NetConfigManager) dispatch(536145);
  }

  public static AppModule_ProvideNetConfigManagerFactory create(AppModule module,
      Provider<TargetSource> targetSourceProvider, Provider<DomainSource> domainSourceProvider,
      Provider<UserAgentSource> useragentSourceProvider,
      Provider<ServicePathSource> servicePathSourceProvider) {
    return (AppModule_ProvideNetConfigManagerFactory) dispatchStatic(363815, module, targetSourceProvider,
        domainSourceProvider, useragentSourceProvider, servicePathSourceProvider);
  }

  public static NetConfigManager provideNetConfigManager(AppModule instance,
      TargetSource targetSource, DomainSource domainSource, UserAgentSource useragentSource,
      ServicePathSource servicePathSource) {
    return (NetConfigManager) dispatchStatic(363816, instance, targetSource, domainSource, useragentSource,
        servicePathSource);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
