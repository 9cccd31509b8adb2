/*
 * Supplies a key String for injection through one shared factory object. The static create and
 * provide methods and the instance get and getValue methods each pass a fixed selector to a
 * dispatcher. The dispatcher reduces the selector modulo a value built from ConstantProvider and
 * picks a case. A selector that matches no case returns null. The string itself comes from
 * WebAflViewModel_HiltModules.KeyModule.provide, checked by
 * Preconditions.checkNotNullFromProvides.
 */
package net.ib.android.smcard.activity.main.mafragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import runtime.ConstantProvider;

public final class WebAflViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Instance-side dispatcher: case 1 returns the static provide result, so get and getValue reach
   * the key only through the case their selector lands on.
   */
  private Object resolveString(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
          case 1:
              return provide();
          case 2225:
              return getValue();
      }
      return null;
  }
  public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
          case 3:
              return InstanceHolder.getInstance();
          case 4:
              // The not-null check runs before the cast, so a null key from KeyModule throws here
              // instead of being handed to the caller.
              return (String) Preconditions.checkNotNullFromProvides(WebAflViewModel_HiltModules.KeyModule.provide());
      }
      return null;
  }

  public static WebAflViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return (WebAflViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(38299);
  }

  public static String provide() {
      return (String) dispatchStatic(392538);
  }

  public Object dispatch(int selector, Object... args) {
      return resolveString(selector, args);
  }

  @Override
  public Object get() {
      return resolveString(356463);
  }

  public String getValue() {
      return (String) resolveString(631885);
  }

  public static final class InstanceHolder {
  /**
   * Created once, when InstanceHolder is first loaded, so every call that reaches case 3 gets this
   * same object.
   */
  public static final WebAflViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebAflViewModel_HiltModules_KeyModule_ProvideFactory();

  private InstanceHolder() {}

  public static WebAflViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return (WebAflViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(823367);
  }

  public static Object dispatchInstance(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
          case 3:
              return INSTANCE;
      }
      return null;
  }

}
}
