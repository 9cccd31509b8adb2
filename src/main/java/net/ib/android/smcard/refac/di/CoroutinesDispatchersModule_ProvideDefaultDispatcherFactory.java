/*
 * Hands out the default CoroutineDispatcher for dependency injection from the
 * CoroutinesDispatchersModule singleton. Public methods pass fixed keys to dispatchers that switch
 * on each key's remainder against a divisor built at runtime from ConstantProvider.getConstant().
 * When the static dispatcher creates a factory, it returns the one shared instance kept in
 * InstanceHolder instead of a new one. When it provides a dispatcher, it takes the module's result
 * behind a null check. A remainder that matches no case gives null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory implements Factory {
  @Override
  public Object get() {
    return (Object) dispatchDefaultDispatcher(126687);
  }

  public static CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory create() {
    return (CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory) dispatchStaticDefaultDispatcher(689331);
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return (CoroutineDispatcher) dispatchStaticDefaultDispatcher(823368);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchDefaultDispatcher(int k, Object... args) {
    CoroutineDispatcher defaultDispatcher;
    // A zero divisor would make this remainder throw ArithmeticException; any unmatched remainder
    // returns null.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // Calls back into getDefaultDispatcher with a second key and returns whatever that key
      // resolves to.
      case 2225:
           defaultDispatcher = getDefaultDispatcher();
          break;
      case 1:
           defaultDispatcher = provideDefaultDispatcher();
          break;
      default:
        defaultDispatcher = null;
          break;
    }
    return defaultDispatcher;
  }

  public CoroutineDispatcher getDefaultDispatcher() {
    return (CoroutineDispatcher) dispatchDefaultDispatcher(516997);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticDefaultDispatcher(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      // The module is reached through its INSTANCE field, so this factory holds no state at all.
      case 4:
           obj = (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.provideDefaultDispatcher());
          break;
      // Returns the shared holder instance, so each create() that lands here yields the same
      // object.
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
    return dispatchDefaultDispatcher(k, args);
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, not when the outer
   * factory loads.
   */
  public static final class InstanceHolder {
    public static final CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {
    }

    public static CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory getInstance() {
      return (CoroutinesDispatchersModule_ProvideDefaultDispatcherFactory) dispatchInstanceHolder(689331);
    }

    public static Object dispatchInstanceHolder(int k, Object... args) {
      // Gives the singleton only for a remainder of 3; every other remainder gives null.
      return (k % (0x67230008 ^ ConstantProvider.getConstant())) != 3 ? null : INSTANCE;
    }
  }
}
