/*
 * Wraps KeyModule.provide in a Dagger Factory that holds no fields. A single shared instance is
 * kept in InstanceHolder and handed out by create. Every public method forwards a constant
 * selector into a switch whose reduced value decides the result: the holder instance, the
 * null-checked module string, or null. get and getKey loop back to the static provide.
 */
package net.ib.android.smcard.refac.ui.cert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.ConstantProvider;

public final class CertVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

  /**
   * The instance switch; case 1 delegates to the static provide, and any other remainder yields
   * null.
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

  public static CertVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (CertVerifyViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(574443);
  }

  public static Object dispatchStatic(int target, Object... args) {
    Object result;
    switch (target % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        result = InstanceHolder.access$000();
        break;
      case 4:
        // Dagger's checkNotNullFromProvides throws NullPointerException on null, so a failed
        // module call stops here.
        result = (String) Preconditions.checkNotNullFromProvides(CertVerifyViewModel_HiltModules.KeyModule.provide());
        break;
      default:
        return null;
    }
    return result;
  }

  public static String provide() {
    return (String) dispatchStatic(804220);
  }

  public Object dispatch(int target, Object... args) {
    return dispatchLocal(target, args);
  }

  @Override
  public Object get() {
    return (Object) dispatchLocal(327741);
  }

  public String getKey() {
    return (String) dispatchLocal(794643);
  }

  public static final class InstanceHolder {
    /**
     * The shared instance is created during InstanceHolder's class initialization, which the JVM
     * runs once, so every successful create returns this same object.
     */
    public static final CertVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertVerifyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CertVerifyViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
      // This reaches INSTANCE only through case 3 of the holder's own switch; otherwise it gives
      // null.
      return (CertVerifyViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(95743);
    }

    public static Object dispatchStatic(int target, Object... args) {
      switch (target % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
