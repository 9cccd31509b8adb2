/*
 * Creates NewFidoManager objects for dependency injection through integer-selector switches. The
 * static construct switch builds either this factory around a Context provider or a manager from a
 * Context. The instance resolve switch draws a Context from the stored provider and passes it to
 * newInstance. A selector whose remainder matches no case yields null, and the typed wrappers
 * return that null through their casts.
 */
package net.ib.android.smcard.solution.fido.after;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import common.ConstantProvider;

public final class NewFidoManager_Factory implements Factory {
  /**
   * A fresh Context is asked for each time resolve takes the newInstance case, not cached here.
   */
  public final Provider<Context> contextProvider;

  public NewFidoManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The branch is picked by the selector modulo a runtime constant.
  public static Object construct(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
      case 3:
        Provider<Context> provider = (Provider<Context>) args[0];
        return new NewFidoManager_Factory(provider);
      case 4:
        Context context = (Context) args[0];
        return new NewFidoManager(context);
    }
    return null;
  }

  public static NewFidoManager_Factory create(Provider<Context> contextProvider) {
    return (NewFidoManager_Factory) construct(430833, contextProvider);
  }

  public static NewFidoManager newInstance(Context context) {
    return (NewFidoManager) construct(114892, context);
  }

  private Object resolve(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
      case 1:
        return newInstance(contextProvider.get());
      case 2225:
        return getManager();
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return resolve(selector, args);
  }

  @Override
  public Object get() {
    return resolve(337315);
  }

  public NewFidoManager getManager() {
    return (NewFidoManager) resolve(38297);
  }
}
