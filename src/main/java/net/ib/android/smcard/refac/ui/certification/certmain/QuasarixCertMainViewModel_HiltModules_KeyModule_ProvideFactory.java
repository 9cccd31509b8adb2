/*
 * Factory that provides the key module's string for the view model set binding as a single shared
 * instance. create and InstanceHolder.getInstance both resolve to the holder's INSTANCE. get and
 * getProvidedKey go through resolveKey to the static provide, which calls the module and fails if
 * it returns null. Every selector is reduced modulo 1730347016 XOR the runtime seed, and unmatched
 * selectors return null.
 */
package net.ib.android.smcard.refac.ui.certification.certmain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import core.ConstantProvider;

public final class QuasarixCertMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private Object resolveKey(int i, Object... objArr) {
    switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
      case 1:
        return provide();
      case 2225:
        return getProvidedKey();
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return resolveKey(i, objArr);
  }

  public static QuasarixCertMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (QuasarixCertMainViewModel_HiltModules_KeyModule_ProvideFactory) runProvideStep(516999);
  }

  public static String provide() {
    return (String) runProvideStep(411686);
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so JVM class-initialization rules create it
     * once without explicit locking.
     */
    public static final QuasarixCertMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixCertMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object runInstanceStep(int i, Object... objArr) {
      switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }

    public static QuasarixCertMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (QuasarixCertMainViewModel_HiltModules_KeyModule_ProvideFactory) runInstanceStep(478703);
    }
  }

  @Override // javax.inject.Provider
  public Object get() {
    return resolveKey(653257);
  }

  public String getProvidedKey() {
    return (String) resolveKey(239351);
  }

  public static Object runProvideStep(int i, Object... objArr) {
    switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
      case 3:
        return InstanceHolder.getInstance();
      case 4:
        // checkNotNullFromProvides throws if the module method returns null, so a provided key is
        // never null.
        return (String) Preconditions.checkNotNullFromProvides(QuasarixCertMainViewModel_HiltModules.KeyModule.provide());
      default:
        return null;
    }
  }
}
