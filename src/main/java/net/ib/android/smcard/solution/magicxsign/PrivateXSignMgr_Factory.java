/*
 * Dagger factory that assembles a PrivateXSignMgr from three injected dependencies: a Context, an
 * XSignLib and an MboxMgr. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor directly. Nothing is cached here, so every get() yields
 * a new manager.
 */
package net.ib.android.smcard.solution.magicxsign;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateXSignMgr_Factory implements Factory<PrivateXSignMgr> {
  public final Provider<Context> contextProvider;

  public final Provider<XSignLib> xSignLibProvider;

  public final Provider<MboxMgr> mBoxMgrProvider;

  public PrivateXSignMgr_Factory(Provider<Context> contextProvider,
      Provider<XSignLib> xSignLibProvider, Provider<MboxMgr> mBoxMgrProvider) {
    this.contextProvider = contextProvider;
    this.xSignLibProvider = xSignLibProvider;
    this.mBoxMgrProvider = mBoxMgrProvider;
  }

  @Override
  public PrivateXSignMgr get() {
    // Providers are resolved left to right, context first, so providers with side effects run in
    // that order.
    return newInstance(contextProvider.get(), xSignLibProvider.get(), mBoxMgrProvider.get());
  }

  public static PrivateXSignMgr_Factory create(Provider<Context> contextProvider,
      Provider<XSignLib> xSignLibProvider, Provider<MboxMgr> mBoxMgrProvider) {
    return new PrivateXSignMgr_Factory(contextProvider, xSignLibProvider, mBoxMgrProvider);
  }

  public static PrivateXSignMgr newInstance(Context context, XSignLib xSignLib, MboxMgr mBoxMgr) {
    return new PrivateXSignMgr(context, xSignLib, mBoxMgr);
  }
}
