/*
 * Provides a PublicXSignMgr built by AppModule.providePublicXSignMgr from a Context and an
 * XSignLib, each drawn from an injected Provider. dispatch serves get, getValue and invoke, while
 * dispatchStatic serves create and providePublicXSignMgr. Each maps its code onto a case using the
 * remainder after dividing by a value XORed with ConstantProvider.value(), and any other remainder
 * returns null.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr;
import net.ib.android.smcard.solution.magicxsign.XSignLib;

public final class AppModule_ProvidePublicXSignMgrFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<XSignLib> xSignLibProvider;

  public AppModule_ProvidePublicXSignMgrFactory(AppModule module, Provider<Context> contextProvider,
      Provider<XSignLib> xSignLibProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.xSignLibProvider = xSignLibProvider;
  }

  private Object dispatch(int i, Object... os) {
    PublicXSignMgr mgr;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Both providers are resolved here, Context before XSignLib, and the values go through the
        // static provide path rather than straight to the module.
        mgr = providePublicXSignMgr(module, contextProvider.get(), xSignLibProvider.get());
        break;
      case 2225:
        mgr = getValue();
        break;
      default:
        return null;
    }
    return mgr;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // Expects os[0] as the AppModule, os[1] as the Context provider and os[2] as the XSignLib
        // provider.
        AppModule module = (AppModule) os[0];
        Provider contextProvider = (Provider) os[1];
        Provider xSignLibProvider = (Provider) os[2];
        o = new AppModule_ProvidePublicXSignMgrFactory(module, contextProvider, xSignLibProvider);
        break;
      }
      case 4:
        o = (PublicXSignMgr) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .providePublicXSignMgr((Context) os[1], (XSignLib) os[2]));
        break;
      default:
        return null;
    }
    return o;
  }

  @Override
  public Object get() {
    return dispatch(251149);
  }

  public PublicXSignMgr getValue() {
    return (PublicXSignMgr) dispatch(478701);
  }

  public static AppModule_ProvidePublicXSignMgrFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<XSignLib> xSignLibProvider) {
    // The code passed here selects the case through dispatchStatic. The result is cast to this
    // factory type, so a null from an unmatched code stays null.
    return (AppModule_ProvidePublicXSignMgrFactory) dispatchStatic(842515, module, contextProvider, xSignLibProvider);
  }

  public static PublicXSignMgr providePublicXSignMgr(AppModule instance, Context context,
      XSignLib xSignLib) {
    return (PublicXSignMgr) dispatchStatic(526574, instance, context, xSignLib);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
