/*
 * Creates the default CoroutineScope for dependency injection from a provider of the default
 * CoroutineDispatcher. Public methods pass fixed keys to dispatchers that branch on each key's
 * remainder against a divisor computed at runtime from ConstantProvider.getConstant(). On case 1,
 * the instance dispatcher takes a dispatcher from its provider and sends it through the static
 * provide path. That path asks CoroutinesScopeModule.INSTANCE for a scope and null-checks it. The
 * static dispatcher can instead wrap a given provider in a new factory, and any unmatched
 * remainder returns null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopeModule_ProvidesDefaultCoroutineScopeFactory implements Factory {
  /**
   * Only state in the factory; it is queried again on each case-1 dispatch.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CoroutinesScopeModule_ProvidesDefaultCoroutineScopeFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public Object get() {
    return (Object) dispatchDefaultCoroutineScope(892607);
  }

  public static CoroutinesScopeModule_ProvidesDefaultCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return (CoroutinesScopeModule_ProvidesDefaultCoroutineScopeFactory) dispatchStaticDefaultCoroutineScope(210631, defaultDispatcherProvider);
  }

  public static CoroutineScope providesDefaultCoroutineScope(
      CoroutineDispatcher defaultDispatcher) {
    return (CoroutineScope) dispatchStaticDefaultCoroutineScope(909534, defaultDispatcher);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchDefaultCoroutineScope(int k, Object... args) {
    CoroutineScope defaultCoroutineScope;
    // Uses the same runtime divisor as the static dispatcher; if it is zero, the remainder throws
    // ArithmeticException.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Re-enters via getDefaultCoroutineScope with a different key and returns what that key
      // selects.
      case 2225:
           defaultCoroutineScope = getDefaultCoroutineScope();
          break;
      // Reads the dispatcher from the provider first, so a fresh provider value is used on each
      // call.
      case 1:
           defaultCoroutineScope = providesDefaultCoroutineScope(this.defaultDispatcherProvider.get());
          break;
      default:
        defaultCoroutineScope = null;
          break;
    }
    return defaultCoroutineScope;
  }

  public CoroutineScope getDefaultCoroutineScope() {
    return (CoroutineScope) dispatchDefaultCoroutineScope(363813);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticDefaultCoroutineScope(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // args[0] is read as a provider here, so a new factory wraps whatever provider the caller
      // passed.
      case 3: {
                Provider<CoroutineDispatcher> provider = (Provider) args[0];
        obj = new CoroutinesScopeModule_ProvidesDefaultCoroutineScopeFactory(provider);
        break;
      }
      // args[0] is read as a dispatcher here; the module's scope is null-checked, so this branch
      // returns non-null or throws.
      case 4: {
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) args[0];
        obj = (CoroutineScope) Preconditions.checkNotNullFromProvides(CoroutinesScopeModule.INSTANCE.providesDefaultCoroutineScope(coroutineDispatcher));
        break;
      }
      default:
        obj = null;
          break;
    }
    return obj;
  }

  /**
   * args pass through untouched and are not read by the instance dispatcher.
   */
  public Object dispatchInstance(int k, Object... args) {
    return dispatchDefaultCoroutineScope(k, args);
  }
}
