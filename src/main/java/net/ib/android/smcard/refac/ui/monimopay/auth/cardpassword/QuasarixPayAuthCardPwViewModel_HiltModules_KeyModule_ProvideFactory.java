/*
 * A Dagger factory for the KeyModule string. create() returns one shared instance held by
 * InstanceHolder. get() and getKey() route through the instance dispatcher. provide() calls
 * KeyModule.provide() and passes the result through Preconditions.checkNotNullFromProvides, which
 * throws NullPointerException on null. All branching uses a code reduced modulo a divisor from
 * ConstantProvider.value().
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kh.ConstantProvider;

public final class QuasarixPayAuthCardPwViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public Object dispatch(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        return provide();
      case 2225:
        return getKey();
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The string is built anew on each call, so repeated get() calls each run the key conversion.
    return dispatch(701127);
  }

  public String getKey() {
    return (String) dispatch(153185);
  }

  public static QuasarixPayAuthCardPwViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (QuasarixPayAuthCardPwViewModel_HiltModules_KeyModule_ProvideFactory) dispatchProvide(363815);
  }

  public static String provide() {
    return (String) dispatchProvide(459556);
  }

  public static Object dispatchProvide(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        return InstanceHolder.dispatchInstance(421259);
      case 4:
        // The null check makes a null key fail at provision time instead of being added to the
        // set.
        return Preconditions.checkNotNullFromProvides(QuasarixPayAuthCardPwViewModel_HiltModules.KeyModule.provide());
      default:
        return null;
    }
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first initialised, so the JVM guarantees
   * a single instance without locking.
   */
  public static final class InstanceHolder {
    public static final QuasarixPayAuthCardPwViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayAuthCardPwViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object dispatchInstance(int code, Object... args) {
      switch (code % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
