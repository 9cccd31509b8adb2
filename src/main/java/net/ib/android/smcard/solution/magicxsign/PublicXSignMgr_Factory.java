/*
 * Dagger factory producing a PublicXSignMgr from a Context and an XSignLib; unlike the private
 * variant, it takes no MboxMgr. Every get() resolves both providers and constructs a new manager
 * through newInstance.
 */
package net.ib.android.smcard.solution.magicxsign;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicXSignMgr_Factory implements Factory<PublicXSignMgr> {
  public final Provider<Context> contextProvider;

  public final Provider<XSignLib> xSignLibProvider;

  public PublicXSignMgr_Factory(Provider<Context> contextProvider,
      Provider<XSignLib> xSignLibProvider) {
    this.contextProvider = contextProvider;
    this.xSignLibProvider = xSignLibProvider;
  }

  @Override
  public PublicXSignMgr get() {
    return newInstance(contextProvider.get(), xSignLibProvider.get());
  }

  public static PublicXSignMgr_Factory create(Provider<Context> contextProvider,
      Provider<XSignLib> xSignLibProvider) {
    return new PublicXSignMgr_Factory(contextProvider, xSignLibProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static PublicXSignMgr newInstance(Context context, XSignLib xSignLib) {
    return new PublicXSignMgr(context, xSignLib);
  }
}
