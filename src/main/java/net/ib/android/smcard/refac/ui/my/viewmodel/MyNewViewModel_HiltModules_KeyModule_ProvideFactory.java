/*
 * Single-instance factory that exposes KeyModule.provide to the component. Instance and static
 * entry points each dispatch on the selector modulo a runtime value from ConstantProvider. The
 * shared instance lives in a nested holder class.
 */
package net.ib.android.smcard.refac.ui.my.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kh.ConstantProvider;

public final class MyNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    // Returns the provided key string, or null if the remainder matches no case.
    return dispatchInstance(117113);
  }

  public static MyNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (MyNewViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(325519);
  }

  public static String provide() {
    return (String) dispatchStatic(823368);
  }

  public String getKey() {
    return (String) dispatchInstance(938253);
  }

  private Object dispatchInstance(int i, Object... args) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Goes through the static provide, which adds a null check before returning the module's
        // result.
        return provide();
      case 2225:
        return this.getKey();
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        // Returns the one shared factory, created the first time InstanceHolder is initialized.
        return InstanceHolder.INSTANCE;
      case 4:
        // Throws a NullPointerException if the module method returns null instead of passing the
        // null on.
        return (String) Preconditions.checkNotNullFromProvides(MyNewViewModel_HiltModules.KeyModule.provide());
      default:
        return null;
    }
  }

  public Object dispatchCall(int i, Object... objArr) {
    return dispatchInstance(i, objArr);
  }

  /**
   * Holding the instance in a nested class delays its creation until first use, and class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final MyNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyNewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static Object dispatchStatic(int i, Object... args) {
      switch (i % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }

    private InstanceHolder() {
    }
  }
}
