/*
 * Factory around KeyModule.provide(). Its static path either returns the single shared instance
 * kept by InstanceHolder, as create() uses it, or calls KeyModule.provide() and checks the result
 * with Preconditions.checkNotNullFromProvides, as the static provide() uses it. get() and getKey()
 * go through instanceDispatch into that static provide(). Every switch reduces its code modulo a
 * value derived from ConstantProvider.value(), and unhandled remainders return null.
 */
package net.ib.android.smcard.activity.health;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kh.ConstantProvider;

public final class HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Instance operations selected by an obfuscated operation code
  private Object instanceDispatch(int code, Object... args) {
    String result;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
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

  public static HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory) staticDispatch(718053);
  }

  // Static operations selected by an obfuscated operation code
  public static Object staticDispatch(int code, Object... args) {
    Object result;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        // InstanceHolder's field is created when that class is first initialised, so every call
        // reaching this branch gets the same object.
        result = InstanceHolder.access$000();
        break;
      case 4:
        // The precondition throws NullPointerException if the module returns null, so a missing
        // key fails here instead of entering the set.
        result = Preconditions.checkNotNullFromProvides(HealthHomeViewModel_HiltModules.KeyModule.provide());
        break;
      default:
        return null;
    }
    return result;
  }

  public static String provide() {
    return (String) staticDispatch(258502);
  }

  public Object dispatch(int code, Object... args) {
    return instanceDispatch(code, args);
  }

  @Override
  public Object get() {
    return instanceDispatch(78817);
  }

  public String getKey() {
    return (String) instanceDispatch(775495);
  }

  public static final class InstanceHolder {
    public static final HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object holderDispatch(int code, Object... args) {
      switch (code % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }

    public static HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
      return (HealthHomeViewModel_HiltModules_KeyModule_ProvideFactory) holderDispatch(248927);
    }
  }
}
