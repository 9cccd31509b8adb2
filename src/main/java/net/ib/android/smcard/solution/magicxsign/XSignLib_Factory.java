/*
 * Dagger factory that creates an XSignLib, the type the PublicXSignMgr and PrivateXSignMgr
 * factories receive through their XSignLib providers. Each get() builds a new one from the
 * provided Context.
 */
package net.ib.android.smcard.solution.magicxsign;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XSignLib_Factory implements Factory<XSignLib> {
  public final Provider<Context> contextProvider;

  public XSignLib_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public XSignLib get() {
    return newInstance(contextProvider.get());
  }

  public static XSignLib_Factory create(Provider<Context> contextProvider) {
    return new XSignLib_Factory(contextProvider);
  }

  public static XSignLib newInstance(Context context) {
    return new XSignLib(context);
  }
}
