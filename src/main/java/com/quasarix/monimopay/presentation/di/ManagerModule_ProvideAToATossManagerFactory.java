/*
 * Builds the AToATossManager for Dagger from a Context, a preference store and an AToATossUseCase.
 * The constructor and create() only hold the providers. get() resolves each provider through
 * CallDispatcher2 with PROVIDER_GET, in declaration order, and then calls provideAToATossManager.
 * That method obtains the manager from ManagerModule.INSTANCE and passes it through the dispatcher
 * under PROVIDES_CHECK before returning it. Thrown errors leave unwrapped.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AToATossUseCase;
import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideAToATossManagerFactory implements Factory<AToATossManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  /**
   * None of the three providers is read during construction. All reads happen in get().
   */
  public final Provider<AToATossUseCase> aToATossUseCaseProvider;

  public ManagerModule_ProvideAToATossManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<AToATossUseCase> aToATossUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.aToATossUseCaseProvider = aToATossUseCaseProvider;
  }

  @Override
  public AToATossManager get() {
    // The array size is 1 or 0, depending on a decoded integer compared with 1, and the array is
    // passed empty of values. If parsing fails, the resulting exception goes through the catch
    // unchanged.
    try {
      // Each provider is read through the call dispatcher.
      Context context = (Context) CallDispatcher2.dispatch(contextProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-30312462, new byte[]{-101}, 1824581309, false)) > 1 ? 1
          : 0]);
      AppPreferenceStore mPayConfigValue = (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-30312462, new byte[]{-101}, 1824581309, false)) > 1 ? 1
          : 0]);
      Object aToATossUseCase = CallDispatcher2.dispatch(aToATossUseCaseProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKey(-30312462, new byte[]{-101}, 1824581309, false)) <= 1 ? 0
          : 1]);
      // A wrongly typed provider result shows up here as a ClassCastException, which is rethrown
      // as is.
      return provideAToATossManager(context, mPayConfigValue, (AToATossUseCase) aToATossUseCase);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ManagerModule_ProvideAToATossManagerFactory create(
      Provider<Context> contextProvider, Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<AToATossUseCase> aToATossUseCaseProvider) {
    // This is equivalent to the constructor and is kept for callers that use the static form.
    return new ManagerModule_ProvideAToATossManagerFactory(contextProvider, mPayConfigValueProvider, aToATossUseCaseProvider);
  }

  public static AToATossManager provideAToATossManager(Context context, AppPreferenceStore mPayConfigValue, AToATossUseCase aToATossUseCase) {
    try {
      AToATossManager manager = ManagerModule.INSTANCE.provideAToATossManager(context, mPayConfigValue, aToATossUseCase);
      // The module's result is passed through the call dispatcher before it is returned.
      int callId = CallDispatcher2.PROVIDES_CHECK;
      // This size check relies on a separate decoded integer being above 0. The manager is then
      // placed at the index that get() also computes.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLeadingKeys(959891068, -1849148934, new byte[]{69}, false)) > 0
          ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeSplitKey(-30312462, new byte[]{-101}, 1824581309, false)) <= 1 ? 0 : 1] = manager;
      // Only the call id and the manager reach the dispatcher, with no target. Its result replaces
      // the module's manager as the returned value.
      return (AToATossManager) CallDispatcher2.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure means no cast check happens, so checked exceptions also escape without being
    // declared.
    throw (T) thrown;
  }
}
