/*
 * Exposes KeyModule.provide to Dagger as a Factory that keeps no state of its own. One shared
 * instance lives in InstanceHolder. create, provide, get and getKey each pass a fixed selector to
 * dispatchStatic or dispatchLocal. The runtime-reduced value then picks one of three results: the
 * holder lookup, the null-checked call into KeyModule.provide, or null.
 */
package net.ib.android.smcard.refac.ui.cert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.ConstantProvider;

public final class CertPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

  public static Object dispatchStatic(int target, Object... args) {
    Object result;
    switch (target % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        result = InstanceHolder.access$000();
        break;
      case 4:
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null fails here instead of being injected.
        result = (String) Preconditions.checkNotNullFromProvides(CertPasswordViewModel_HiltModules.KeyModule.provide());
        break;
      default:
        return null;
    }
    return result;
  }

  public static CertPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (CertPasswordViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(315945);
  }

  /**
   * This is the instance-side switch; it routes back into the static provide and returns null for
   * unmatched selectors.
   */
  private Object dispatchLocal(int target, Object... args) {
    String result;
    switch (target % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        result = provide();
        break;
      case 2225:
        result = getKey();
        break;
      default:
        return null;
    }
    return result;
  }

  public static String provide() {
    return (String) dispatchStatic(191484);
  }

  public Object dispatch(int target, Object... args) {
    return dispatchLocal(target, args);
  }

  @Override
  public Object get() {
    return (Object) dispatchLocal(691553);
  }

  public String getKey() {
    return (String) dispatchLocal(478701);
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class creates the shared factory only when InstanceHolder is first
     * initialized, and reuses it for every create call.
     */
    public static final CertPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object dispatchStatic(int target, Object... args) {
      switch (target % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }

    /**
     * This returns INSTANCE only when the reduced selector lands on case 3; any other value gives
     * callers null.
     */
    public static CertPasswordViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
      return (CertPasswordViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(411685);
    }
  }
}
