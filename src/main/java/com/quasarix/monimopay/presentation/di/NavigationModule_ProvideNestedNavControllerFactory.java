/*
 * Supplies a NavHostController built from a Context. get() fetches the Context from its provider
 * through CallDispatcher2 under PROVIDER_CALL and passes it to provideNestedNavController. That
 * method gets the controller from NavigationModule.INSTANCE and returns the dispatcher's
 * RESULT_CALL output for it, cast back to NavHostController. Every Throwable is rethrown
 * unchanged.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import androidx.navigation.NavHostController;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class NavigationModule_ProvideNestedNavControllerFactory implements Factory<NavHostController> {
  public final Provider<Context> contextProvider;

  public NavigationModule_ProvideNestedNavControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavHostController get() {
    try {
      // The dependency is fetched from its provider through the call dispatcher
      Context context = (Context) CallDispatcher2.invoke(contextProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.decodeString(794495461, new byte[]{20}, 1262099169, 1792692758, -879008975, false)) <= 1 ? 0 : 1]);
      return provideNestedNavController(context);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static NavigationModule_ProvideNestedNavControllerFactory create(
      Provider<Context> contextProvider) {
    return new NavigationModule_ProvideNestedNavControllerFactory(contextProvider);
  }

  public static NavHostController provideNestedNavController(Context context) {
    try {
      // A new controller comes from the module on each call; this factory keeps no copy.
      NavHostController instance = NavigationModule.INSTANCE.provideNestedNavController(context);
      int callId = CallDispatcher2.RESULT_CALL;
      // The length is 1 if this separate decoded value parses above 0. The index on the next line
      // must be below it, or ArrayIndexOutOfBoundsException is thrown and rethrown.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decipherString(1540495334, -1578217209, -720610250, -1701293209, new byte[]{-113}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeString(794495461, new byte[]{20}, 1262099169, 1792692758, -879008975, false)) <= 1 ? 0 : 1] = instance;
      return (NavHostController) CallDispatcher2.invoke(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast is erased, so the original throwable leaves unchanged and undeclared.
    throw (T) thrown;
  }
}
