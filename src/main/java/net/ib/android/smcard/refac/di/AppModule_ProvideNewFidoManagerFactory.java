/*
 * Supplies the FidoInterface returned by AppModule.provideNewFidoManager, taking a Context from an
 * injected Provider. The instance method dispatch and the static dispatchStatic each pick a case
 * from the incoming code modulo a key built from ConstantProvider.value(). get, getValue and
 * invoke feed dispatch, while create and provideNewFidoManager feed dispatchStatic. The instance
 * case fetches the Context and calls the static provide path, which calls the module and refuses a
 * null result.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.fido.data.FidoInterface;

public final class AppModule_ProvideNewFidoManagerFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideNewFidoManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  private Object dispatch(int i, Object... os) {
    FidoInterface fido;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // The Context is fetched from the provider on each pass through this case; nothing is
        // cached in the factory.
        fido = provideNewFidoManager(module, contextProvider.get());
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
        AppModule module = (AppModule) os[0];
        Provider contextProvider = (Provider) os[1];
        o = new AppModule_ProvideNewFidoManagerFactory(module, contextProvider);
        break;
      }
      case 4:
        o = (FidoInterface) Preconditions.checkNotNullFromProvides(((AppModule) os[0])
            .provideNewFidoManager((Context) os[1]));
        break;
      // Unmatched codes fall here and return null, so invoke with an arbitrary code may return
      // null.
      default:
        return null;
    }
    return o;
  }

  @Override
  public Object get() {
    return dispatch(88391);
  }

  public FidoInterface getValue() {
    return (FidoInterface) dispatch(296795);
  }

  public static AppModule_ProvideNewFidoManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return (AppModule_ProvideNewFidoManagerFactory) dispatchStatic(143613, module, contextProvider);
  }

  public static FidoInterface provideNewFidoManager(AppModule instance, Context context) {
    return (FidoInterface) dispatchStatic(335094, instance, context);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }
}
