/*
 * Supplies an MboxMgr to Dagger by handing the Context from its provider to the app module's
 * provideMboxMgr method. create() builds the factory, and get() resolves the Context and delegates
 * to the static helper.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.solution.magicxsign.MboxMgr;

public final class AppModule_ProvideMboxMgrFactory implements Factory<MboxMgr> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideMboxMgrFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MboxMgr get() {
    return provideMboxMgr(module, contextProvider.get());
  }

  public static AppModule_ProvideMboxMgrFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMboxMgrFactory(module, contextProvider);
  }

  public static MboxMgr provideMboxMgr(AppModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideMboxMgr(context));
  }
}
