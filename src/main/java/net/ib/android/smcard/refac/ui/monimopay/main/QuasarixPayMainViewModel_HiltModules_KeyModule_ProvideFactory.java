/*
 * Dagger factory for the string provided by KeyModule. get and getKey route through
 * dispatchProvide to the static provide. provide asks KeyModule for the value and rejects a null
 * result. create hands out one shared instance kept by InstanceHolder. Every path picks its branch
 * by reducing a fixed code modulo a runtime divisor, and codes that match no case return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import guard.ConstantProvider;

public final class QuasarixPayMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // The call code is reduced by a runtime modulus to pick the branch.
  private  Object dispatchProvide(int code, Object... args) {
    // The remainder against ConstantProvider.value() picks the branch; unmatched codes return
    // null.
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 2225:
            return getKey();
      case 1:
            return provide();
    }
    return null;
  }

  public  Object dispatch(int code, Object... args) {
    return dispatchProvide(code,args);
  }

  @Override
  public  Object get() {
    // Satisfies the raw Factory interface; the result still needs a cast to String at the call
    // site.
    return dispatchProvide(30947);
  }

  public  String getKey() {
      return (String)dispatchProvide(191481);
  }

  public static QuasarixPayMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return (QuasarixPayMainViewModel_HiltModules_KeyModule_ProvideFactory)dispatchKey(248927);
  }

  public static String provide() {
      return (String)dispatchKey(593592);
  }

  public static Object dispatchKey(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 4:
              // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null
              // result surfaces here as an exception rather than entering the set.
              return Preconditions.checkNotNullFromProvides(QuasarixPayMainViewModel_HiltModules.KeyModule.provide());
      case 3:
              // Delegates to the holder, so every create call returns the same factory object.
              return InstanceHolder.dispatchInstance(737201);
    }
    return null;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so the shared factory exists only once create has
     * been called, and the class loader makes that single construction thread-safe.
     */
    public static final QuasarixPayMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    /**
     * Has one case that returns INSTANCE; any other remainder returns null, which create then
     * casts and returns.
     */
    public static  Object dispatchInstance(int code, Object... args) {
      switch (code % (0x67230008 ^ ConstantProvider.value())) {
        case 3:
              return INSTANCE;
      }
      return null;
    }
  }
}
