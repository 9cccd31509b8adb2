/*
 * Exposes the AflLoginLockViewModel key string to injection through one shared factory. create
 * returns the InstanceHolder singleton, and provide returns the KeyModule string once
 * Preconditions.checkNotNullFromProvides has rejected null. get and getValue go through the
 * instance dispatcher, whose case 1 calls the static provide. Every route reduces a fixed selector
 * modulo a value from ConstantProvider and returns null for a case it does not handle.
 */
package net.ib.android.smcard.activity.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import runtime.ConstantProvider;

public final class AflLoginLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private Object dispatchString(int selector, Object... args) {
        switch (selector % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return provide();
            case 2225:
                return getValue();
        }
        return null;
    }

  public static AflLoginLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return (AflLoginLockViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(162761);
  }

  public static String provide() {
      return (String) dispatchStatic(794646);
  }

  public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
          case 3:
              return InstanceHolder.getInstance();
          case 4:
              // The not-null check comes before the cast, so a null from KeyModule throws here
              // rather than reaching the caller.
              return (String) Preconditions.checkNotNullFromProvides(AflLoginLockViewModel_HiltModules.KeyModule.provide());
      }
      return null;
  }

  public Object dispatch(int selector, Object... args) {
      return dispatchString(selector, args);
  }

  @Override
  public Object get() {
      return dispatchString(614961);
  }

  public String getValue() {
      return (String) dispatchString(852087);
  }

  public static final class InstanceHolder {
  /**
   * Initialized lazily on first access to InstanceHolder; class loading guarantees one instance
   * even with concurrent first calls.
   */
  public static final AflLoginLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AflLoginLockViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    /**
     * Any selector that does not reduce to 3 returns null instead of the shared instance.
     */
    public static Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return INSTANCE;
        }
        return null;
    }

    public static AflLoginLockViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return (AflLoginLockViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(3);
    }
}
}
