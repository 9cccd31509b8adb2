/*
 * Builds the AToAPaycoManager for Dagger from a Context, a preference store and a registration
 * repository. The constructor and create() only store the providers. get() reads the providers in
 * a fixed order through CallDispatcher2 with PROVIDER_GET, then calls provideAToAPaycoManager.
 * That method asks ManagerModule.INSTANCE for the manager and sends it through the dispatcher
 * under PROVIDES_CHECK before returning it. Any throwable on the way is rethrown without being
 * wrapped.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.SimpleRegInfoRepository;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideAToAPaycoManagerFactory implements Factory<AToAPaycoManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  /**
   * This provider is read last in get(), after the context and the preference store.
   */
  public final Provider<SimpleRegInfoRepository> aToAPaycoUseCaseProvider;

  public ManagerModule_ProvideAToAPaycoManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<SimpleRegInfoRepository> aToAPaycoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.aToAPaycoUseCaseProvider = aToAPaycoUseCaseProvider;
  }

  @Override
  public AToAPaycoManager get() {
    // Every array passed here has length 1 or 0, based on a decoded integer compared with 1. Its
    // slots are never filled. A non-numeric decoded string makes parseInt throw, and the catch
    // rethrows that exception.
    try {
      // Each provider is read through the call dispatcher.
      Context context = (Context) CallDispatcher2.dispatch(contextProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKey(1689849687, new byte[]{-27}, -1560636606, false)) > 1 ? 1
          : 0]);
      AppPreferenceStore mPayConfigValue = (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKey(1689849687, new byte[]{-27}, -1560636606, false)) > 1 ? 1
          : 0]);
      Object aToAPaycoUseCase = CallDispatcher2.dispatch(aToAPaycoUseCaseProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSplitKey(1689849687, new byte[]{-27}, -1560636606, false)) <= 1 ? 0
          : 1]);
      // The dispatcher returns Object, so the use case is cast to its declared type only at this
      // call.
      return provideAToAPaycoManager(context, mPayConfigValue, (SimpleRegInfoRepository) aToAPaycoUseCase);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * This static route gives the same result as calling the constructor directly.
   */
  public static ManagerModule_ProvideAToAPaycoManagerFactory create(
      Provider<Context> contextProvider, Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<SimpleRegInfoRepository> aToAPaycoUseCaseProvider) {
    return new ManagerModule_ProvideAToAPaycoManagerFactory(contextProvider, mPayConfigValueProvider, aToAPaycoUseCaseProvider);
  }

  public static AToAPaycoManager provideAToAPaycoManager(Context context, AppPreferenceStore mPayConfigValue, SimpleRegInfoRepository aToAPaycoUseCase) {
    try {
      AToAPaycoManager manager = ManagerModule.INSTANCE.provideAToAPaycoManager(context, mPayConfigValue, aToAPaycoUseCase);
      // The module's result is passed through the call dispatcher before it is returned.
      int callId = CallDispatcher2.PROVIDES_CHECK;
      // This array length comes from a different decoded integer compared with 0. The index on the
      // next line reuses the comparison from get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSplitKey(1122275741, new byte[]{-71}, -1668267208, false))
          > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeSplitKey(1689849687, new byte[]{-27}, -1560636606, false)) <= 1 ? 0 : 1] = manager;
      // The dispatch has no target object, only the call id and the manager. The value returned by
      // the dispatcher is cast and handed back to the graph.
      return (AToAPaycoManager) CallDispatcher2.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure, any throwable, checked ones included, propagates as it is.
    throw (T) thrown;
  }
}
