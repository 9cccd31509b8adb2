/*
 * Supplies an androidx NavHostController to Dagger from a Context provider. The product comes from
 * the NavigationModule.INSTANCE singleton, so this factory keeps no module field. get() and
 * getNestedNavController() run through resolveNestedNavController, whose case 1 resolves the
 * Context and calls the static provideNestedNavController. create() and
 * provideNestedNavController() run through dispatchFactory. The case taken is the key's remainder
 * by a divisor computed from ConstantProvider at call time.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import androidx.navigation.NavHostController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

public final class NavigationModule_ProvideNestedNavControllerFactory implements Factory {
  public final Provider<Context> contextProvider;

  public NavigationModule_ProvideNestedNavControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Both dispatchers reduce the key modulo a value computed at runtime.
  private Object resolveNestedNavController(int dispatchKey, Object... args) {
    // Only remainders 1 and 2225 produce a value; every other key returns null.
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:  return provideNestedNavController(contextProvider.get());

      case 2225:  return getNestedNavController();

      default:  return null;

    }
  }

  public static Object dispatchFactory(int dispatchKey, Object... args) {
    switch (dispatchKey % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 3:  {
        Provider contextProvider = (Provider)args[0];
        return new NavigationModule_ProvideNestedNavControllerFactory(contextProvider);
      }
      case 4:  {
        // args[0] is the Context itself in case 4, but in case 3 args[0] is a Provider. The same
        // index carries different types depending on the case chosen.
        Context context = (Context)args[0];
        // checkNotNullFromProvides throws if the singleton module returns a null controller.
        return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNestedNavController(context));
      }
      default:  return null;

    }
  }

  public Object dispatch(int dispatchKey, Object... args) {
    return resolveNestedNavController(dispatchKey, args);
  }

  @Override
  public Object get() {
    return resolveNestedNavController(691553);
  }

  public NavHostController getNestedNavController() {
    return (NavHostController) resolveNestedNavController(947827);
  }

  public static NavigationModule_ProvideNestedNavControllerFactory create(
      Provider<Context> contextProvider) {
    // Key 172335 is shared with NetworkModule_ProvideAflCardClientFactory.create, so both
    // factories reach the same case number.
    return (NavigationModule_ProvideNestedNavControllerFactory) dispatchFactory(172335, contextProvider);
  }

  public static NavHostController provideNestedNavController(Context context) {
    return (NavHostController) dispatchFactory(641462, context);
  }
}
