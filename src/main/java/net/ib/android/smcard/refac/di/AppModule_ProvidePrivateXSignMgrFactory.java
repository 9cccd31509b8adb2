/*
 * Creates a PrivateXSignMgr for a Dagger graph by calling AppModule.providePrivateXSignMgr with a
 * Context, an XSignLib and an MboxMgr. The three values come from Providers held by the factory,
 * which dispatch resolves before calling the static provide method. That method, like create, runs
 * through dispatchStatic. Both switches choose their case by the passed code modulo a divisor
 * mixed from a constant and ConstantProvider.value(), and a code matching no case returns null.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.magicxsign.MboxMgr;
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;
import net.ib.android.smcard.solution.magicxsign.XSignLib;

public final class AppModule_ProvidePrivateXSignMgrFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<XSignLib> xSignLibProvider;

  public final Provider<MboxMgr> mboxMgrProvider;

  public AppModule_ProvidePrivateXSignMgrFactory(AppModule module,
      Provider<Context> contextProvider, Provider<XSignLib> xSignLibProvider,
      Provider<MboxMgr> mboxMgrProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.xSignLibProvider = xSignLibProvider;
    this.mboxMgrProvider = mboxMgrProvider;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // Arguments are positional: the module, then the Context, XSignLib and MboxMgr providers,
        // matching the constructor's parameter order.
        AppModule module = (AppModule) os[0];
        Provider contextProvider = (Provider) os[1];
        Provider xSignLibProvider = (Provider) os[2];
        Provider mboxMgrProvider = (Provider) os[3];
        o = new AppModule_ProvidePrivateXSignMgrFactory(module, contextProvider, xSignLibProvider, mboxMgrProvider);
        break;
      }
      case 4:
        // The module call's result goes through checkNotNullFromProvides, so a null manager ends
        // in a NullPointerException instead of being returned.
        o = (PrivateXSignMgr) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .providePrivateXSignMgr((Context) os[1], (XSignLib) os[2], (MboxMgr) os[3]));
        break;
      default:
        return null;
    }
    return o;
  }

  private Object dispatch(int i, Object... os) {
    PrivateXSignMgr mgr;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Arguments are evaluated left to right, so the Context provider is queried first, then
        // XSignLib, then MboxMgr.
        mgr = providePrivateXSignMgr(module, contextProvider.get(), xSignLibProvider.get(),
            mboxMgrProvider.get());
        break;
      case 2225:
        mgr = getValue();
        break;
      // A code whose remainder is neither 1 nor 2225 returns null without touching any provider.
      default:
        return null;
    }
    return mgr;
  }

  @Override
  public Object get() {
    return dispatch(97965);
  }

  public PrivateXSignMgr getValue() {
    return (PrivateXSignMgr) dispatch(545719);
  }

  public static AppModule_ProvidePrivateXSignMgrFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<XSignLib> xSignLibProvider,
      Provider<MboxMgr> mboxMgrProvider) {
    return (AppModule_ProvidePrivateXSignMgrFactory) dispatchStatic(57447, module, contextProvider, xSignLibProvider,
        mboxMgrProvider);
  }

  public static PrivateXSignMgr providePrivateXSignMgr(AppModule instance, Context context,
      XSignLib xSignLib, MboxMgr mboxMgr) {
    return (PrivateXSignMgr) dispatchStatic(919108, instance, context, xSignLib, mboxMgr);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
