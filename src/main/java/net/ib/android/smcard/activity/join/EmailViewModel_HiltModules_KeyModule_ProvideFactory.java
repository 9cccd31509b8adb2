/*
 * Dagger factory for the string KeyModule contributes. A single shared instance is handed out
 * through InstanceHolder. get() and provide() both reach KeyModule.provide() through
 * selector-routed static and instance dispatchers that reduce each selector modulo a seed-derived
 * divisor.
 */
package net.ib.android.smcard.activity.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import support.ConstantProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Routes a selector to the matching instance member
  private Object dispatchInstance(int selector, Object... args) {
    String value;
    switch (selector % (0x67230008 ^ ConstantProvider.seed())) {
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

  @Override
  public String get() {
    // Returns null when the selector's remainder hits no case.
    return (String) dispatchInstance(258499);
  }

  public static EmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance instead of allocating a new factory.
    return (EmailViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(3);
  }

  public static String provide() {
    return (String) dispatchStatic(928682);
  }

  // Routes a selector to the matching static member
  public static Object dispatchStatic(int selector, Object... args) {
    Object result;
    switch (selector % (0x67230008 ^ ConstantProvider.seed())) {
      case 3:
        // Loading InstanceHolder on first access creates the single instance lazily, and JVM class
        // initialisation guarantees this happens once.
        result = InstanceHolder.INSTANCE;
      break;
      case 4:
        // Dagger's check throws NullPointerException if the module returns null, so a null key
        // never reaches the set.
        result = Preconditions.checkNotNullFromProvides(EmailViewModel_HiltModules.KeyModule.provide());
      break;
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInstance(selector, args);
  }

  // Nested holder so the instance is created only when first requested.
  public static final class InstanceHolder {
    public static final EmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
