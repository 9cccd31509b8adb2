/*
 * Dagger factory that supplies KeyModule's String and is shared through a single instance. create
 * returns the instance held by InstanceHolder. provide, get and getKey go through resolveProvider
 * or resolve, which switch on the selector's remainder by a runtime key and return null when no
 * case matches. Case 4 of resolveProvider passes KeyModule.provide's result through
 * Preconditions.checkNotNullFromProvides, so a null key raises an exception instead of being
 * returned.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo;

import common.DispatchKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Picks a case from the selector modulo a key computed at runtime.
  public static Object resolveProvider(int selector, Object... args) {
    switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
      case 3: {
        // Case 3 hands back the shared instance instead of constructing a new factory.
        return InstanceHolder.instance();
      }
      case 4: {
        // checkNotNullFromProvides returns its argument unchanged when it is not null.
        return (String) Preconditions.checkNotNullFromProvides(PhotoSelectViewModel_HiltModules.KeyModule.provide());
      }
    }
    return null;
  }

  @Override
  public Object get() {
    return resolve(308593);
  }

  public String getKey() {
    return (String) resolve(201055);
  }

  public static PhotoSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (PhotoSelectViewModel_HiltModules_KeyModule_ProvideFactory) resolveProvider(430833);
  }

  public static String provide() {
    return (String) resolveProvider(651036);
  }
  private Object resolve(int selector, Object... args) {
    switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
      case 1: {
        // Case 1 delegates to the static provide, so the factory instance holds no state of its
        // own.
        return provide();
      }
      case 2225: {
        return getKey();
      }
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return resolve(selector, args);
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates the shared instance when InstanceHolder is first initialized, and the class
     * creates no other instance.
     */
    public static final PhotoSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PhotoSelectViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return (PhotoSelectViewModel_HiltModules_KeyModule_ProvideFactory) getInstance(832941);
    }

    /**
     * This selector switch offers only case 3; any other remainder gives null.
     */
    public static Object getInstance(int selector, Object... args) {
      switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
        case 3: {
          return INSTANCE;
        }
      }
      return null;
    }
  }
}
