/*
 * Dagger factory for the string that KeyModule contributes, built on the same selector switches.
 * The static construct switch either calls KeyModule.provide under Dagger's non-null check or
 * returns the shared factory instance. The instance resolve switch routes get and getKey to the
 * static provide or back to getKey.
 */
package net.ib.android.smcard.solution.fido.after.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import common.ConstantProvider;

public final class NewFidoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // The branch is picked by the selector modulo a runtime constant.
  public static Object construct(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
      case 4:
        // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null from an
        // unmatched selector inside buildKey surfaces here.
        return Preconditions.checkNotNullFromProvides(NewFidoViewModel_HiltModules.KeyModule.provide());
      case 3:
        return InstanceHolder.INSTANCE;
    }
    return null;
  }

  @Override
  public Object get() {
    return resolve(538369);
  }

  public static NewFidoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (NewFidoViewModel_HiltModules_KeyModule_ProvideFactory) construct(268075);
  }

  private Object resolve(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
      case 1:
        return provide();
      case 2225:
        return getKey();
    }
    return null;
  }

  public static String provide() {
    return (String) construct(909534);
  }

  public Object dispatch(int selector, Object... args) {
    return resolve(selector, args);
  }

  public String getKey() {
    return (String) resolve(880809);
  }

  /**
   * The shared factory is created when INSTANCE is first touched, because the JVM initializes this
   * holder class only on first use.
   */
  public static final class InstanceHolder {
    public static final NewFidoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewFidoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Object getInstance(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
        case 3:
          return INSTANCE;
      }
      return null;
    }
  }
}
