/*
 * Produces the I/O CoroutineScope for dependency injection from a provider of the I/O
 * CoroutineDispatcher. Public methods pass fixed keys to dispatchers that branch on the key's
 * remainder against a divisor computed at runtime from ConstantProvider.getConstant(). The
 * instance dispatcher pulls a dispatcher from its provider and passes it to the static path. That
 * path hands it to CoroutinesScopeModule.INSTANCE and null-checks the scope. The static dispatcher
 * can also build a new factory around a given provider, and unmatched remainders return null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopeModule_ProvideIOCoroutineScopeFactory implements Factory {
  /**
   * Only dependency held; its get() runs on each case-1 dispatch, so the factory caches neither
   * dispatcher nor scope.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoroutinesScopeModule_ProvideIOCoroutineScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public Object get() {
    return (Object) dispatchIOCoroutineScope(117113);
  }

  public static CoroutinesScopeModule_ProvideIOCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return (CoroutinesScopeModule_ProvideIOCoroutineScopeFactory) dispatchStaticIOCoroutineScope(488277, ioDispatcherProvider);
  }

  public static CoroutineScope provideIOCoroutineScope(CoroutineDispatcher ioDispatcher) {
    return (CoroutineScope) dispatchStaticIOCoroutineScope(392538, ioDispatcher);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchIOCoroutineScope(int k, Object... args) {
    CoroutineScope iOCoroutineScope;
    // With a zero divisor the remainder throws ArithmeticException; unmatched remainders give
    // null.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
           iOCoroutineScope = provideIOCoroutineScope(this.ioDispatcherProvider.get());
          break;
      // Re-enters via getIOCoroutineScope with a different key and returns whatever that key
      // selects.
      case 2225:
           iOCoroutineScope = getIOCoroutineScope();
          break;
      default:
        iOCoroutineScope = null;
          break;
    }
    return iOCoroutineScope;
  }

  public CoroutineScope getIOCoroutineScope() {
    return (CoroutineScope) dispatchIOCoroutineScope(813791);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticIOCoroutineScope(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // args[0] must be a CoroutineDispatcher; the scope the module builds from it is checked for
      // null before it is returned.
      case 4: {
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) args[0];
        obj = (CoroutineScope) Preconditions.checkNotNullFromProvides(CoroutinesScopeModule.INSTANCE.provideIOCoroutineScope(coroutineDispatcher));
        break;
      }
      // Here args[0] must be a provider, not a dispatcher; the same slot carries a different type
      // in each case.
      case 3: {
                Provider<CoroutineDispatcher> provider = (Provider) args[0];
        obj = new CoroutinesScopeModule_ProvideIOCoroutineScopeFactory(provider);
        break;
      }
      default:
        obj = null;
          break;
    }
    return obj;
  }

  /**
   * args are forwarded but never read by the instance dispatcher.
   */
  public Object dispatchInstance(int k, Object... args) {
    return dispatchIOCoroutineScope(k, args);
  }
}
