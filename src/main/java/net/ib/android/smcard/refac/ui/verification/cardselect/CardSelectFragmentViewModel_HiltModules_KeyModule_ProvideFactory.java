/*
 * Wraps KeyModule.provide in a stateless Dagger Factory, with one shared instance kept in
 * InstanceHolder. Instance calls go through provideValue and static calls through resolve. Each
 * reduces its code modulo a divisor derived from ConstantProvider.constant() and picks the case.
 * The key comes straight from the module, with a non-null check on it.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guard.ConstantProvider;

public final class CardSelectFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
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

  @Override
  public Object get() {
    return provideValue(950051);
  }

  public static CardSelectFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (CardSelectFragmentViewModel_HiltModules_KeyModule_ProvideFactory) resolve(861663);
  }

  public static String provide() {
    return (String) resolve(382964);
  }

  public Object dispatch(int op, Object... args) {
    return provideValue(op, args);
  }

  public static Object resolve(int op, Object... args) {
    switch (op % (0x67230008 ^ ConstantProvider.constant())) {
      case 3:
        return InstanceHolder.INSTANCE;
      case 4:
        // checkNotNullFromProvides throws if the module returns null, which buildKey does for any
        // reduced code other than its case 2.
        return Preconditions.checkNotNullFromProvides(CardSelectFragmentViewModel_HiltModules.KeyModule.provide());
      default:
        return null;
    }
  }

  public String getValue() {
    return (String) provideValue(86167);
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time this holder is read.
   */
  public static final class InstanceHolder {
    public static final CardSelectFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSelectFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Returns the shared instance for case 3 only, and null for any other reduced code.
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
