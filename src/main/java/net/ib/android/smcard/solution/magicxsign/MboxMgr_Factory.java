/*
 * Dagger factory that builds an MboxMgr from a Context supplied by a Provider. Each get() call
 * asks the provider for a Context and constructs a fresh MboxMgr, since this factory caches
 * nothing itself.
 */
package net.ib.android.smcard.solution.magicxsign;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MboxMgr_Factory implements Factory<MboxMgr> {
  public final Provider<Context> contextProvider;

  public MboxMgr_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MboxMgr get() {
    return newInstance(contextProvider.get());
  }

  public static MboxMgr_Factory create(Provider<Context> contextProvider) {
    return new MboxMgr_Factory(contextProvider);
  }

  public static MboxMgr newInstance(Context context) {
    return new MboxMgr(context);
  }
}
