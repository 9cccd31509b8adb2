/*
 * Builds the main CoroutineScope for dependency injection from a provider of the main
 * CoroutineDispatcher. Each public method passes a fixed key to a dispatcher that switches on the
 * remainder of the key against a divisor derived at runtime from ConstantProvider.getConstant().
 * The instance dispatcher reads a dispatcher from its provider and routes it through the static
 * provide path. That path asks CoroutinesScopeModule.INSTANCE for the scope and rejects null. The
 * static dispatcher can also construct a factory from a provider; any other remainder yields null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopeModule_ProvideMainCoroutineScopeFactory implements Factory {
  /**
   * Read anew on every dispatch that reaches case 1; the factory keeps no scope of its own.
   */
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public CoroutinesScopeModule_ProvideMainCoroutineScopeFactory(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public Object get() {
    return (Object) dispatchMainCoroutineScope(145835);
  }

  public static CoroutinesScopeModule_ProvideMainCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return (CoroutinesScopeModule_ProvideMainCoroutineScopeFactory) dispatchStaticMainCoroutineScope(804219, mainDispatcherProvider);
  }

  public static CoroutineScope provideMainCoroutineScope(CoroutineDispatcher mainDispatcher) {
    return (CoroutineScope) dispatchStaticMainCoroutineScope(258502, mainDispatcher);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchMainCoroutineScope(int k, Object... args) {
    CoroutineScope mainCoroutineScope;
    // The divisor is rebuilt on each call; a zero value would make this remainder throw
    // ArithmeticException.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
           // Gets a dispatcher first, then lets the static path build and null-check the scope.
           mainCoroutineScope = provideMainCoroutineScope(this.mainDispatcherProvider.get());
          break;
      // Calls back through getMainCoroutineScope with another key; the result depends on that
      // key's remainder.
      case 2225:
           mainCoroutineScope = getMainCoroutineScope();
          break;
      default:
        mainCoroutineScope = null;
          break;
    }
    return mainCoroutineScope;
  }

  public CoroutineScope getMainCoroutineScope() {
    return (CoroutineScope) dispatchMainCoroutineScope(804217);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticMainCoroutineScope(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // args[0] must be a CoroutineDispatcher; a missing or wrongly typed argument fails here.
      case 4: {
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) args[0];
        obj = (CoroutineScope) Preconditions.checkNotNullFromProvides(CoroutinesScopeModule.INSTANCE.provideMainCoroutineScope(coroutineDispatcher));
        break;
      }
      // args[0] is read as a provider in this branch, so create and provide use the same slot for
      // different types.
      case 3: {
                Provider<CoroutineDispatcher> provider = (Provider) args[0];
        obj = new CoroutinesScopeModule_ProvideMainCoroutineScopeFactory(provider);
        break;
      }
      default:
        obj = null;
          break;
    }
    return obj;
  }

  /**
   * The forwarded args are ignored; only k picks the branch.
   */
  public Object dispatchInstance(int k, Object... args) {
    return dispatchMainCoroutineScope(k, args);
  }
}
