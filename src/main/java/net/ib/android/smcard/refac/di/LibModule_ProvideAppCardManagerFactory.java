/*
 * Supplies AppCardManager instances for dependency injection from a LibModule and a Context
 * provider. Every public method passes a fixed key to a dispatcher that switches on the key's
 * remainder against a divisor built at runtime from ConstantProvider.getConstant(). The instance
 * dispatcher fetches a Context and goes through the static provide path, which asks the module for
 * the manager and rejects null. The static dispatcher can also build a factory from a module and a
 * provider. Remainders with no matching case return null.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import com.belrelor.appcard.AppCardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

public final class LibModule_ProvideAppCardManagerFactory implements Factory {
  public final LibModule module;

  /**
   * Read again on each dispatch that hits case 1; only the provider is stored.
   */
  public final Provider<Context> contextProvider;

  public LibModule_ProvideAppCardManagerFactory(LibModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return (Object) dispatchAppCardManager(413907);
  }

  public static LibModule_ProvideAppCardManagerFactory create(LibModule module,
      Provider<Context> contextProvider) {
    return (LibModule_ProvideAppCardManagerFactory) dispatchStaticAppCardManager(593591, module, contextProvider);
  }

  public static AppCardManager provideAppCardManager(LibModule instance, Context context) {
    return (AppCardManager) dispatchStaticAppCardManager(746776, instance, context);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchAppCardManager(int k, Object... args) {
    AppCardManager appCardManager;
    // If the runtime divisor is zero this remainder throws ArithmeticException; unmatched values
    // fall to null.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Re-enters through getAppCardManager with another key and yields whatever that key resolves
      // to.
      case 2225:
           appCardManager = getAppCardManager();
          break;
      case 1:
           appCardManager = provideAppCardManager(this.module, this.contextProvider.get());
          break;
      default:
        appCardManager = null;
          break;
    }
    return appCardManager;
  }

  public AppCardManager getAppCardManager() {
    return (AppCardManager) dispatchAppCardManager(382961);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticAppCardManager(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Expects args[0] to be the LibModule and args[1] the Context; a null from the module throws
      // rather than returning.
      case 4:
        obj = (AppCardManager) Preconditions.checkNotNullFromProvides(((LibModule) args[0])
            .provideAppCardManager((Context) args[1]));
        break;
      // Constructs a new factory each time; args must hold the module followed by the provider.
      case 3: {
                LibModule libModule2 = (LibModule) args[0];
                Provider<Context> provider = (Provider) args[1];
        obj = new LibModule_ProvideAppCardManagerFactory(libModule2, provider);
        break;
      }
      default:
        obj = null;
          break;
    }
    return obj;
  }

  /**
   * Forwards args, but only k is used by the instance dispatcher.
   */
  public Object dispatchInstance(int k, Object... args) {
    return dispatchAppCardManager(k, args);
  }
}
