/*
 * Supplies a String value through a Dagger Factory whose public methods all forward a fixed
 * integer key to one of three switch dispatchers. The static dispatcher returns either the shared
 * factory held in InstanceHolder or the result of
 * QuasarixPayVerifyViewModel_HiltModules.KeyModule.provide() after a non-null check. The instance
 * dispatcher, reached from get(), getString() and dispatch(), routes back into the static
 * provide() or into getString(). Every switch takes the key modulo 0x67230008 XOR
 * ConstantProvider.getValue(), so the branch a key reaches is fixed only at run time, and any
 * unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

public final class QuasarixPayVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Selects the operation from the key modulo a runtime-provided divisor.
  private Object dispatchProvide(int switching, Object... switching2) {
    // The divisor is recomputed on every call, so a zero divisor throws ArithmeticException here.
    // Java's remainder takes the sign of the dividend, so the positive keys used in this class
    // never produce a negative case value.
    switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
      case 1:
      return provide();
      case 2225:
      return getString();
      default:return null;
    }
  }

  public static QuasarixPayVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (QuasarixPayVerifyViewModel_HiltModules_KeyModule_ProvideFactory)dispatchStatic(765923);
  }

  public static String provide() {
    return (String)dispatchStatic(497852);
  }

  // Selects the operation from the key modulo a runtime-provided divisor.
  public static Object dispatchStatic(final int switching, Object... switching2) {
    switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
      case 3:
      return InstanceHolder.getInstance();
      case 4:
      // checkNotNullFromProvides throws rather than return null, so this branch never passes a
      // null String to the caller.
      return Preconditions.checkNotNullFromProvides(QuasarixPayVerifyViewModel_HiltModules.KeyModule.provide());
      default:return null;
    }
  }

  public Object dispatch(final int switching, Object... switching2) {
    return dispatchProvide(switching, switching2);
  }

  @Override
  public Object get() {
    return dispatchProvide(203279);
  }

  public String getString() {
    return (String)dispatchProvide(344665);
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first initialized, so every call that reaches case 3 below
     * gets this same object.
     */
    public static final QuasarixPayVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayVerifyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object dispatchStatic(int switching, Object... switching2) {
      switch (switching % (0x67230008 ^ ConstantProvider.getValue())) {
        case 3:
        return INSTANCE;
        default:return null;
      }
    }

    public static QuasarixPayVerifyViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (QuasarixPayVerifyViewModel_HiltModules_KeyModule_ProvideFactory)dispatchStatic(785071);
    }
  }
}
