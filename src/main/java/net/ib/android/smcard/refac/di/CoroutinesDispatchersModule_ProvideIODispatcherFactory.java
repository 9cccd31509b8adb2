/*
 * Provides the I/O CoroutineDispatcher from the CoroutinesDispatchersModule singleton. Every
 * public method sends a fixed key to a dispatcher that switches on the key modulo a divisor
 * computed at runtime from ConstantProvider.getConstant(). The static dispatcher returns either
 * the single factory held by InstanceHolder or the module's dispatcher checked for null. The
 * instance dispatcher either provides directly or re-enters through getIODispatcher. Unmatched
 * remainders produce null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvideIODispatcherFactory implements Factory {
  @Override
  public Object get() {
    return (Object) dispatchIODispatcher(40521);
  }

  public static CoroutinesDispatchersModule_ProvideIODispatcherFactory create() {
    return (CoroutinesDispatchersModule_ProvideIODispatcherFactory) dispatchStaticIODispatcher(411685);
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return (CoroutineDispatcher) dispatchStaticIODispatcher(517000);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchIODispatcher(int k, Object... args) {
    CoroutineDispatcher iODispatcher;
    // The divisor is derived anew on each call; with a zero divisor the remainder throws
    // ArithmeticException.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Re-enters via getIODispatcher with a different key; the value returned is whatever that
      // key selects.
      case 2225:
           iODispatcher = getIODispatcher();
          break;
      case 1:
           iODispatcher = provideIODispatcher();
          break;
      default:
        iODispatcher = null;
          break;
    }
    return iODispatcher;
  }

  public CoroutineDispatcher getIODispatcher() {
    return (CoroutineDispatcher) dispatchIODispatcher(689329);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticIODispatcher(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 4:
           // Throws if the module yields null, so a non-null dispatcher is the only normal result
           // of this branch.
           obj = (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.provideIODispatcher());
          break;
      // Reuses the shared holder instance rather than allocating a factory.
      case 3:
           obj = InstanceHolder.getInstance();
          break;
      default:
        obj = null;
          break;
    }
    return obj;
  }

  public Object dispatchInstance(int k, Object... args) {
    return dispatchIODispatcher(k, args);
  }

  /**
   * Holds the one factory instance, created when the JVM first initializes this nested class.
   */
  public static final class InstanceHolder {
    public static final CoroutinesDispatchersModule_ProvideIODispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvideIODispatcherFactory();

    private InstanceHolder() {
    }

    public static CoroutinesDispatchersModule_ProvideIODispatcherFactory getInstance() {
      return (CoroutinesDispatchersModule_ProvideIODispatcherFactory) dispatchInstanceHolder(804219);
    }

    public static Object dispatchInstanceHolder(int k, Object... args) {
      // A remainder of 3 returns INSTANCE; anything else returns null.
      return (k % (0x67230008 ^ ConstantProvider.getConstant())) != 3 ? null : INSTANCE;
    }
  }
}
