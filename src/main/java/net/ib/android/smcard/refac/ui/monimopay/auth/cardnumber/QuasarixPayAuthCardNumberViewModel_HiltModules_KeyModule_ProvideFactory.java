/*
 * Dagger factory for KeyModule's String contribution to the card-number view model. Instance get()
 * and static provide() are routed by selector switches. The static provide case calls
 * KeyModule.provide() and passes the result through Preconditions.checkNotNullFromProvides, so a
 * null result throws instead of reaching the set. create() hands out the one INSTANCE held by the
 * nested InstanceHolder, again through a selector switch.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kh.ConstantProvider;

public final class QuasarixPayAuthCardNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // Returns null if the runtime modulus sends this selector to the default case.
    return (String) invokeInstance(880809);
  }

  public static QuasarixPayAuthCardNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (QuasarixPayAuthCardNumberViewModel_HiltModules_KeyModule_ProvideFactory) invokeStatic(555295);
  }

  public static String provide() {
    return (String) invokeStatic(909534);
  }

  /**
   * Lets callers drive the private instance switch with any selector.
   */
  public Object dispatch(int selector, Object... args) {
    return invokeInstance(selector, args);
  }

  // Picks a branch by the selector modulo a runtime key.
  private Object invokeInstance(int selector, Object... args) {
    String value;
    switch (selector % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        value = provide();
        break;
      case 2225:
        value = get();
        break;
      default:
        return null;
    }
    return value;
  }

  // Picks a branch by the selector modulo a runtime key.
  public static Object invokeStatic(int selector, Object... args) {
    Object result;
    switch (selector % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        // Goes through the holder so every call shares a single factory object.
        result = InstanceHolder.instance();
        break;
      case 4:
        // Throws NullPointerException when KeyModule.provide() yields null, which its own default
        // case does.
        result = Preconditions.checkNotNullFromProvides(QuasarixPayAuthCardNumberViewModel_HiltModules.KeyModule.provide());
        break;
      default:
        return null;
    }
    return result;
  }

  public static final class InstanceHolder {
    /**
     * Created on the first initialization of InstanceHolder. JVM class-initialization locking
     * makes this lazy and gives all threads the same object.
     */
    public static final QuasarixPayAuthCardNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayAuthCardNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static QuasarixPayAuthCardNumberViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      // Returns null instead of INSTANCE unless this selector's remainder is 3.
      return (QuasarixPayAuthCardNumberViewModel_HiltModules_KeyModule_ProvideFactory) invokeStatic(229779);
    }

    // Picks a branch by the selector modulo a runtime key.
    public static Object invokeStatic(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
