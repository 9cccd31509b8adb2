/*
 * Dagger factory for the string that KeyModule adds to its set. Because it holds no state, one
 * shared instance lives in InstanceHolder. The static create and provide go through
 * dispatchStatic, while the instance methods get and getProvidedKey, and the instance dispatch, go
 * through handle. Each dispatcher picks its case by reducing the call code with a modulus, and an
 * unmatched code returns null.
 */
package net.ib.android.smcard.refac.ui.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kh.ConstantProvider;

public final class NoticeLinkListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return (Object) handle(40521);
  }

  public String getProvidedKey() {
    return (String) handle(373387);
  }

  public static NoticeLinkListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return (NoticeLinkListViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(842515);
  }

  public static String provide() {
    return (String) dispatchStatic(469130);
  }

  // Maps a call code to the static factory actions.
  public static Object dispatchStatic(int dispatchCode, Object... args){
      // Arguments are ignored; only the reduced code matters.
      switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
        case 3:{
          // Returns the shared instance rather than a new one.
          return InstanceHolder.INSTANCE;
        }
        case 4:{
          // Preconditions.checkNotNullFromProvides rejects a null result from KeyModule.provide,
          // so a missing key fails here instead of entering the set.
          return (String) Preconditions.checkNotNullFromProvides(NoticeLinkListViewModel_HiltModules.KeyModule.provide());
        }
        default:
            return null;
      }
  }

  public Object dispatch(int dispatchCode, Object... args) {
    return handle(dispatchCode, args);
  }

  // Maps a call code to the instance factory actions.
  private Object handle(int dispatchCode, Object... args){
    // Instance calls use the same reduction as the static dispatcher.
    switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
      case 1:{
        {
          return provide();
        }
      }
      case 2225:{
        {
          return getProvidedKey();
        }
      }
      default:
          return null;
    }
  }

  /**
   * The holder class is initialized on first access, which creates INSTANCE once, when it is first
   * needed.
   */
  public static final class InstanceHolder {
    public static final NoticeLinkListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeLinkListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    /**
     * Returns the shared instance for reduced value 3 and null for anything else.
     */
    public static Object dispatchInstance(int dispatchCode, Object... args){
        switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
          case 3:{
            return INSTANCE;
          }
          default:
              return null;
        }
    }
  }
}
