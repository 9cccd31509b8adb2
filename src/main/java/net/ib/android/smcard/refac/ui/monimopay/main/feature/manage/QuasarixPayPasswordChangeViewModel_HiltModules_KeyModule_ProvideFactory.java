/*
 * Supplies a String for a Dagger set binding through a factory whose public methods route through
 * integer selectors. get and getKey go through resolve, while create and provide go through
 * provideValue, which either returns the shared instance from InstanceHolder or calls the module's
 * provide and passes the result through Preconditions.checkNotNullFromProvides. Each selector is
 * reduced modulo a runtime key (0x67230008 XOR ConstantProvider.value()), so which case a constant
 * reaches depends on that key, and a remainder with no case yields null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.ConstantProvider;

public final class QuasarixPayPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return resolve(547943);
  }

  public String getKey() {
    return (String) resolve(172333);
  }

  public static QuasarixPayPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return (QuasarixPayPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory) provideValue(651035);
  }

  public static String provide() {
    return (String) provideValue(315946);
  }

  // Instance calls are routed by a selector reduced with a runtime key.
  private Object resolve(int i, Object... objects) {
    String s;
    // Java's remainder keeps the sign of the dividend, so these positive selectors always give a
    // non-negative remainder; a key that XORs to zero makes the remainder throw
    // ArithmeticException.
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Case 1 delegates to the static provide, and case 2225 re-enters this switch through
        // getKey with that method's own selector.
        s = provide();
        break;
      case 2225:
        s = getKey();
        break;
      default:
        return null;
    }
    return s;
  }

  public static Object provideValue(int i, Object... objects) {
    Object o;
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        o = InstanceHolder.getInstance();
        break;
      case 4:
        o = Preconditions.checkNotNullFromProvides(QuasarixPayPasswordChangeViewModel_HiltModules.KeyModule.provide());
        break;
      default:
        return null;
    }
    return o;
  }

  public Object dispatch(int i, Object... objects) {
    return resolve(i, objects);
  }

  public static final class InstanceHolder {
    public static final QuasarixPayPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object resolveInstance(int i, Object... objects) {
      switch (i % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
          return INSTANCE;
        default:
          return null;
      }
    }

    public static QuasarixPayPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (QuasarixPayPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory) resolveInstance(574443);
    }
  }
}
