/*
 * Supplies the main-thread CoroutineDispatcher through the CoroutinesDispatchersModule singleton.
 * Public methods pass fixed keys to two dispatchers that choose a branch from the remainder of the
 * key against a divisor built at runtime from ConstantProvider.getConstant(). Creating a factory
 * returns the single instance kept in InstanceHolder. Providing a dispatcher asks the module and
 * null-checks the result. Case 1 of the instance dispatcher calls the static provide path, and
 * case 2225 re-enters through getMainDispatcher.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvideMainDispatcherFactory implements Factory {
  @Override
  public Object get() {
    return (Object) dispatchMainDispatcher(701127);
  }

  public static CoroutinesDispatchersModule_ProvideMainDispatcherFactory create() {
    return (CoroutinesDispatchersModule_ProvideMainDispatcherFactory) dispatchStaticMainDispatcher(574443);
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return (CoroutineDispatcher) dispatchStaticMainDispatcher(373390);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  private Object dispatchMainDispatcher(int k, Object... args) {
    CoroutineDispatcher mainDispatcher;
    // Both dispatchers in this class use the same divisor, so one key maps to one remainder
    // throughout; a zero divisor throws ArithmeticException.
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
           mainDispatcher = provideMainDispatcher();
          break;
      // Loops back through getMainDispatcher with another key and returns its result.
      case 2225:
           mainDispatcher = getMainDispatcher();
          break;
      // Any remainder other than 1 or 2225 makes get() return null.
      default:
        mainDispatcher = null;
          break;
    }
    return mainDispatcher;
  }

  public CoroutineDispatcher getMainDispatcher() {
    return (CoroutineDispatcher) dispatchMainDispatcher(804217);
  }

  // Picks the call from the remainder of k against a key supplied at runtime.
  public static Object dispatchStaticMainDispatcher(int k, Object... args) {
    Object obj;
    switch (k % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 4:
           // Uses the module's INSTANCE field, so no module is stored in the factory; a null
           // result throws.
           obj = (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.provideMainDispatcher());
          break;
      // Hands back the shared holder instance, so repeated create() calls give the same factory.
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
    return dispatchMainDispatcher(k, args);
  }

  /**
   * Keeps the one factory; its INSTANCE is created on first initialization of this nested class.
   */
  public static final class InstanceHolder {
    public static final CoroutinesDispatchersModule_ProvideMainDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {
    }

    public static CoroutinesDispatchersModule_ProvideMainDispatcherFactory getInstance() {
      return (CoroutinesDispatchersModule_ProvideMainDispatcherFactory) dispatchInstanceHolder(574443);
    }

    public static Object dispatchInstanceHolder(int k, Object... args) {
      // Only a remainder of 3 yields INSTANCE; all other remainders give null.
      return (k % (0x67230008 ^ ConstantProvider.getConstant())) != 3 ? null : INSTANCE;
    }
  }
}
