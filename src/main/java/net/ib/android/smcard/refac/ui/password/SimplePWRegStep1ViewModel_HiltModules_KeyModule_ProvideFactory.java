/*
 * Supplies the key module's String to Dagger through one shared factory instance. create returns
 * InstanceHolder.INSTANCE and provide calls KeyModule.provide, both through dispatchStatic. get
 * and getKey go through dispatchGet, which can call provide. Unmatched selectors return null.
 */
package net.ib.android.smcard.refac.ui.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import codec.ConstantProvider;

public final class SimplePWRegStep1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static SimplePWRegStep1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (SimplePWRegStep1ViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(86169);
  }

  public static String provide() {
    return (String) dispatchStatic(248928);
  }

  public String getKey() {
    return (String) dispatchGet(785069);
  }

  // The selector, reduced by a runtime modulus, picks the branch to run.
  public static Object dispatchStatic(int selector, Object... args) {
    // The divisor depends on ConstantProvider.value() at call time; both cases return directly, so
    // no break is needed.
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 3:
        return InstanceHolder.dispatchInstance(325519);
      case 4:
        // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null from the
        // module fails here instead of being returned.
        return Preconditions.checkNotNullFromProvides(SimplePWRegStep1ViewModel_HiltModules.KeyModule.provide());
    }
  }

  private Object dispatchGet(int selector, Object... args) {
    String key;
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 2225:
        key = getKey();
        break;
      case 1:
        key = provide();
        break;
    }
    return key;
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchGet(selector, args);
  }

  @Override
  public Object get() {
    return dispatchGet(337315);
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so the shared factory is created lazily and
     * once per class loader.
     */
    public static final SimplePWRegStep1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimplePWRegStep1ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object dispatchInstance(int selector, Object... args) {
      switch(selector % (0x67230008 ^ ConstantProvider.value())) {
        default:
          return null;
        case 3:
          return INSTANCE;
      }
    }
  }
}
