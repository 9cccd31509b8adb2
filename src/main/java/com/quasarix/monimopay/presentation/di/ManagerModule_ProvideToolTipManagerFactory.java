/*
 * Builds a ToolTipManager from one AppPreferenceStore. get() fetches the store from its provider
 * through CallDispatcher2 under PROVIDER_CALL and passes it to provideToolTipManager. That method
 * obtains the manager from ManagerModule.INSTANCE and returns whatever the dispatcher yields for
 * it under RESULT_CALL. Every Throwable is rethrown unchanged.
 */
package com.quasarix.monimopay.presentation.di;

import com.quasarix.monimopay.presentation.main.model.manager.ToolTipManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideToolTipManagerFactory implements Factory<ToolTipManager> {
  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public ManagerModule_ProvideToolTipManagerFactory(
      Provider<AppPreferenceStore> mPayConfigValueProvider) {
    this.mPayConfigValueProvider = mPayConfigValueProvider;
  }

  @Override
  public ToolTipManager get() {
    try {
      // The dependency is fetched from its provider through the call dispatcher
      AppPreferenceStore mPayConfigValue = (AppPreferenceStore) CallDispatcher2.invoke(mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.restoreString(new byte[]{29}, 1463881974, 696339319, false)) <= 1 ? 0 : 1]);
      return provideToolTipManager(mPayConfigValue);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static ManagerModule_ProvideToolTipManagerFactory create(
      Provider<AppPreferenceStore> mPayConfigValueProvider) {
    return new ManagerModule_ProvideToolTipManagerFactory(mPayConfigValueProvider);
  }

  public static ToolTipManager provideToolTipManager(AppPreferenceStore mPayConfigValue) {
    try {
      ToolTipManager instance = ManagerModule.INSTANCE.provideToolTipManager(mPayConfigValue);
      int callId = CallDispatcher2.RESULT_CALL;
      // The length is 1 if this separate decoded value parses above 0. The index on the next line
      // must be below it, or the store throws ArrayIndexOutOfBoundsException.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decryptString(-745047315, -220011933, new byte[]{-98}, 1902488782, -1181345522, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.restoreString(new byte[]{29}, 1463881974, 696339319, false)) <= 1 ? 0 : 1] = instance;
      // Callers get the dispatcher's return value, cast to ToolTipManager, not the module's
      // instance directly.
      return (ToolTipManager) CallDispatcher2.invoke(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast is erased, so the original throwable leaves unchanged and undeclared.
    throw (T) thrown;
  }
}
