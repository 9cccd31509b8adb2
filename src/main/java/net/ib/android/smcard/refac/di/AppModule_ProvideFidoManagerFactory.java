/*
 * Supplies a FidoManager to Dagger straight from the app module, with no dependencies to resolve.
 * get() delegates to the static helper, which calls provideFidoManager and throws a
 * NullPointerException if it returns null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ib.android.smcard.solution.fido.FidoManager;

public final class AppModule_ProvideFidoManagerFactory implements Factory<FidoManager> {
  public final AppModule module;

  public AppModule_ProvideFidoManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FidoManager get() {
    return provideFidoManager(module);
  }

  public static AppModule_ProvideFidoManagerFactory create(AppModule module) {
    return new AppModule_ProvideFidoManagerFactory(module);
  }

  public static FidoManager provideFidoManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFidoManager());
  }
}
