/*
 * Supplies the String that KeyModule.provide contributes, in the shape Dagger expects of a
 * Factory. Instance calls (get, getKey, dispatch) go through dispatchGet, whose cases call the
 * static provide or loop back into getKey. Static calls (create, provide) go through
 * dispatchStatic. dispatchStatic returns either the shared instance from InstanceHolder or the
 * module's value after a non-null check.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import runtime.ConstantProvider;

public final class QuasarixPayPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Selects the instance operation by the flag modulo the runtime value.
  private Object dispatchGet(int flag, Object... args) {
    String key;
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 1:
      // Calls the static provide, which dispatches into KeyModule, so the string is decoded again
      // on each call instead of being cached.
      key = provide();
      break;
    case 2225:
      key = getKey();
      break;
    default:
      return null;
    }
    return key;
  }

  // Selects the static operation by the flag modulo the runtime value.
  public static Object dispatchStatic(int flag, Object... args) {
    Object result;
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 3:
      // The factory holds no fields, so one shared instance can serve every caller.
      result = InstanceHolder.getInstance();
      break;
    case 4:
      // checkNotNullFromProvides throws if the module returns null, so a decode path that ends in
      // null fails here instead of further down the graph.
      result = (String) Preconditions.checkNotNullFromProvides(QuasarixPayPayViewModel_HiltModules.KeyModule.provide());
      break;
    default:
      return null;
    }
    return result;
  }

  public Object dispatch(int flag, Object... args) {
    return dispatchGet(flag, args);
  }

  @Override
  public Object get() {
    return dispatchGet(212853);
  }

  public String getKey() {
    return (String) dispatchGet(363813);
  }

  public static QuasarixPayPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (QuasarixPayPayViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(162761);
  }

  public static String provide() {
    return (String) dispatchStatic(143614);
  }

  public static final class InstanceHolder {
    /**
     * Placed in a nested holder so the instance is created only when InstanceHolder is first
     * initialized, following the JVM's lazy class initialization.
     */
    public static final QuasarixPayPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayPayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static Object dispatchInstance(int flag, Object... args) {
      switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
      case 3:
        // Only this remainder returns the singleton; other flags give null, which getInstance
        // passes on through its cast.
        return INSTANCE;
      default:
        return null;
      }
    }

    public static QuasarixPayPayViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (QuasarixPayPayViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(794645);
    }
  }
}
