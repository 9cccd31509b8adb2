/*
 * Makes the NotificationViewModel key string available to injection through a single shared
 * factory. create returns the InstanceHolder singleton. provide returns the KeyModule string after
 * Preconditions.checkNotNullFromProvides rejects null. get and getValue use the instance
 * dispatcher, whose case 1 calls the static provide. Every route reduces a fixed selector modulo a
 * value from ConstantProvider, and any unhandled case returns null.
 */
package net.ib.android.smcard.activity.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import runtime.ConstantProvider;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
          case 3:
              return InstanceHolder.getInstance();
          case 4:
              // The not-null check precedes the cast, so a null from KeyModule fails at this point
              // rather than later.
              return (String) Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provide());
      }
      return null;
  }
  private Object dispatchString(int selector, Object... args) {
      switch (selector % (0x67230008 ^ ConstantProvider.value())) {
          case 1:
              return provide();
          case 2225:
              return getValue();
      }
      return null;
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return (NotificationViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(641461);
  }

  public static String provide() {
      return (String) dispatchStatic(871238);
  }

  public Object dispatch(int selector, Object... args) {
      return dispatchString(selector, args);
  }

  @Override
  public Object get() {
      return dispatchString(490499);
  }

  public String getValue() {
      return (String) dispatchString(526571);
  }

  public static final class InstanceHolder {
  /**
   * Created on first access to InstanceHolder; JVM class initialization makes it a single instance
   * shared by every caller.
   */
  public static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return (NotificationViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(574443);
    }

    /**
     * Only selectors that reduce to 3 return the instance; all others give null.
     */
    public static Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return INSTANCE;
        }
        return null;
    }
}
}
