/*
 * Dagger factory for the string from KeyModule, kept as a single shared instance. get and
 * getKeyValue go through dispatchGet. The static create and provide go through dispatchNew: one
 * branch returns the instance from InstanceHolder, and the other calls KeyModule.provide and
 * requires a non-null result. Selectors are reduced modulo a ConstantProvider value; unmatched
 * ones yield null.
 */
package net.ib.android.smcard.refac.ui.phoneauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kh.ConstantProvider;

public final class PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return (Object) dispatchGet(97965);
  }

  public String getKeyValue() {
    return (String) dispatchGet(794643);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchGet(selector, args);
  }

  private Object dispatchGet(int selector, Object... args){
    int branch = selector % (0x67230008^ConstantProvider.value());
switch(branch){case 2225:
    return getKeyValue();
case 1:
    return provide();
default:
    return null;
}
  }

  public static PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory)dispatchNew(95743);
  }

  public static String provide() {
    return (String) dispatchNew(584018);
  }

  public static Object dispatchNew(int selector, Object... args){
    int branch = selector % (0x67230008^ConstantProvider.value());
switch(branch){case 3:
    return InstanceHolder.getInstance();
case 4:
    // checkNotNullFromProvides throws if the module method returned null, so the set never
    // receives null from here.
    return (String) Preconditions.checkNotNullFromProvides(PhoneAuthViewModel_HiltModules.KeyModule.provide());
default:
    return null;
}
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first loaded, and that load is
   * thread-safe, so there is one shared factory without any locking.
   */
  public static final class InstanceHolder {
    public static final PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object dispatchInstance(int selector, Object... args){
      int branch = selector % (0x67230008^ConstantProvider.value());
switch(branch){case 3:
    return INSTANCE;
default:
    return null;
}

    }

    public static PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (PhoneAuthViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(191483);
    }
  }
}
