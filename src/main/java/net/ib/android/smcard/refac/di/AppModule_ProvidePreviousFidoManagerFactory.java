/*
 * Produces a FidoInterface through AppModule.providePreviousFidoManager, with the Context drawn
 * from an injected Provider. Instance calls (get, getValue, invoke) go through dispatch, and
 * static calls (create, providePreviousFidoManager) go through dispatchStatic. Both choose a case
 * from the code modulo a value derived from ConstantProvider.value(). The module and the provider
 * are fixed at construction and are the only state, so repeated calls do the same work again.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.fido.data.FidoInterface;

public final class AppModule_ProvidePreviousFidoManagerFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvidePreviousFidoManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  private Object dispatch(int i, Object... os) {
    FidoInterface fido;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        fido = providePreviousFidoManager(module, contextProvider.get());
        break;
      case 2225:
        fido = getValue();
        break;
      default:
        return null;
    }
    return fido;
  }

  // The operation is chosen by the code modulo a runtime key.
  public static Object dispatchStatic(int i, Object... os) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // Builds a factory from os[0] as the AppModule and os[1] as the Context provider. The raw
        // Provider cast is unchecked, so a provider of the wrong type fails only when its value is
        // later used as a Context.
        AppModule module = (AppModule) os[0];
        Provider contextProvider = (Provider) os[1];
        o = new AppModule_ProvidePreviousFidoManagerFactory(module, contextProvider);
        break;
      }
      case 4:
        o = (FidoInterface) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .providePreviousFidoManager((Context) os[1]));
        break;
      default:
        return null;
    }
    return o;
  }

  @Override
  public Object get() {
    return dispatch(385185);
  }

  public FidoInterface getValue() {
    return (FidoInterface) dispatch(890383);
  }

  public static AppModule_ProvidePreviousFidoManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return (AppModule_ProvidePreviousFidoManagerFactory) dispatchStatic(842515, module, contextProvider);
  }

  public static FidoInterface providePreviousFidoManager(AppModule instance, Context context) {
    return (FidoInterface) dispatchStatic(9578, instance, context);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
