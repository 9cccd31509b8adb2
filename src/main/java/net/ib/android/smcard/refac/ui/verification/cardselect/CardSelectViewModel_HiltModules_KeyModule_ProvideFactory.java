/*
 * Wraps CardSelectViewModel_HiltModules.KeyModule.provide in a Dagger Factory, with one shared
 * instance held by InstanceHolder. create, provide, get and getValue each pass a fixed code into
 * resolve or provideValue. These reduce the code modulo a divisor from ConstantProvider.constant()
 * and choose the case.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guard.ConstantProvider;

public final class CardSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private Object provideValue(int op, Object... args) {
    // Codes that reduce to no listed case return null.
    switch (op % (0x67230008 ^ ConstantProvider.constant())) {
      case 1:
        return provide();
      case 2225:
        return getValue();
      default:
        return null;
    }
  }

  public static CardSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (CardSelectViewModel_HiltModules_KeyModule_ProvideFactory) resolve(708479);
  }

  public static String provide() {
    return (String) resolve(852090);
  }

  @Override
  public Object get() {
    return provideValue(232001);
  }

  public String getValue() {
    return (String) provideValue(660607);
  }

  public Object dispatch(int op, Object... args) {
    return provideValue(op, args);
  }

  public static Object resolve(int op, Object... args) {
    switch (op % (0x67230008 ^ ConstantProvider.constant())) {
      case 3:
        return InstanceHolder.INSTANCE;
      case 4:
        // A null key from the module makes checkNotNullFromProvides throw here, so it never
        // reaches the set.
        return Preconditions.checkNotNullFromProvides(CardSelectViewModel_HiltModules.KeyModule.provide());
      default:
        return null;
    }
  }

  /**
   * INSTANCE is built once, by JVM class initialization, the first time this holder is read.
   */
  public static final class InstanceHolder {
    public static final CardSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Returns the shared instance for case 3 only, and null for any other code.
     */
    public static Object lookupInstance(int op, Object... args) {
      switch (op % (0x67230008 ^ ConstantProvider.constant())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }

    private InstanceHolder() {
    }
  }
}
