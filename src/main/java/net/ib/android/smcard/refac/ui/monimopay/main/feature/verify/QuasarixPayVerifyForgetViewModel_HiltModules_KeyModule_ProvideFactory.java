/*
 * Supplies the forget-password key String for a Dagger set. get and getKey go through resolve,
 * while create and provide go through the static provideValue. There, case 3 returns the instance
 * held by InstanceHolder, and case 4 calls KeyModule.provide and rejects a null result via
 * Preconditions.checkNotNullFromProvides. Selectors are reduced modulo 0x67230008 XOR
 * ConstantProvider.value(), and a remainder with no case returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.ConstantProvider;

public final class QuasarixPayVerifyForgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static Object provideValue(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
       return InstanceHolder.getInstance();
      case 4:
       return Preconditions.checkNotNullFromProvides(QuasarixPayVerifyForgetViewModel_HiltModules.KeyModule.provide());
    }
    return null;
  }

  @Override
  public Object get() {
    return resolve(40521);
  }

  public static QuasarixPayVerifyForgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (QuasarixPayVerifyForgetViewModel_HiltModules_KeyModule_ProvideFactory)provideValue(392537);
  }

  public static String provide() {
    return (String)provideValue(392538);
  }

  private Object resolve(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
       // Case 1 ignores this instance and delegates to the static provide; case 2225 re-enters
       // through getKey.
       return provide();
      case 2225:
        return this.getKey();
    }
    return null;
  }

  public String getKey() {
    return (String)resolve(880809);
  }

  public Object dispatch(int i, Object... objects) {
    return resolve(i, objects);
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first loaded, so every call that reaches case 3 returns
     * this same factory.
     */
    public static final QuasarixPayVerifyForgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayVerifyForgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static QuasarixPayVerifyForgetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (QuasarixPayVerifyForgetViewModel_HiltModules_KeyModule_ProvideFactory) resolveInstance(9577);
    }

    public static Object resolveInstance(int i, Object... objects) {
      switch (i % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
