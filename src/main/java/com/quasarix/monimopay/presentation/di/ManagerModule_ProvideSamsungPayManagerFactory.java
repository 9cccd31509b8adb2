/*
 * Builds a SamsungPayManager for the dependency graph. get() fetches a Context, an
 * ApiClientProvider and a SpayCardService from its three providers, each through CallDispatcher2
 * under PROVIDER_CALL, and hands them in that order to provideSamsungPayManager. That method
 * obtains the manager from ManagerModule.INSTANCE and returns it after a second dispatcher pass
 * under RESULT_CALL. Every Throwable is rethrown unchanged.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ApiClientProvider;
import unnamed.CallDispatcher2;
import unnamed.SpayCardService;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideSamsungPayManagerFactory implements Factory<SamsungPayManager> {
  /**
   * The providers are only stored; each get() call queries all three again.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ApiClientProvider> samsungPayClientProvider;

  public final Provider<SpayCardService> samsungPayUseCaseProvider;

  public ManagerModule_ProvideSamsungPayManagerFactory(Provider<Context> contextProvider,
      Provider<ApiClientProvider> samsungPayClientProvider,
      Provider<SpayCardService> samsungPayUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.samsungPayClientProvider = samsungPayClientProvider;
    this.samsungPayUseCaseProvider = samsungPayUseCaseProvider;
  }

  @Override
  public SamsungPayManager get() {
    try {
      // Each dependency is fetched from its provider through the call dispatcher
      Context context = (Context) CallDispatcher2.invoke(contextProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.readString(new byte[]{-84}, -8345504, 1514940492, -1275091586, false)) > 1 ? 1 : 0]);
      ApiClientProvider samsungPayClient = (ApiClientProvider) CallDispatcher2.invoke(samsungPayClientProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.readString(new byte[]{-84}, -8345504, 1514940492, -1275091586, false)) > 1 ? 1 : 0]);
      // "<= 1 ? 0 : 1" is the same test as the two fetches above, so the length matches theirs.
      SpayCardService samsungPayUseCase = (SpayCardService) CallDispatcher2.invoke(samsungPayUseCaseProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.readString(new byte[]{-84}, -8345504, 1514940492, -1275091586, false)) <= 1 ? 0 : 1]);
      return provideSamsungPayManager(context, samsungPayClient, samsungPayUseCase);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static ManagerModule_ProvideSamsungPayManagerFactory create(
      Provider<Context> contextProvider, Provider<ApiClientProvider> samsungPayClientProvider,
      Provider<SpayCardService> samsungPayUseCaseProvider) {
    return new ManagerModule_ProvideSamsungPayManagerFactory(contextProvider, samsungPayClientProvider, samsungPayUseCaseProvider);
  }

  /**
   * Callable directly with ready-made dependencies. get() also ends here.
   */
  public static SamsungPayManager provideSamsungPayManager(Context context,
      ApiClientProvider samsungPayClient, SpayCardService samsungPayUseCase) {
    try {
      SamsungPayManager instance = ManagerModule.INSTANCE.provideSamsungPayManager(context, samsungPayClient, samsungPayUseCase);
      int callId = CallDispatcher2.RESULT_CALL;
      // The length is 1 if this separate decoded string parses above 0, else 0. The index on the
      // next line must fall below it, or ArrayIndexOutOfBoundsException is thrown and rethrown.
      Object[] args = new Object[Integer.parseInt(StringDecoder.unmaskString(-560338724, -427779195, new byte[]{-52}, -1584793176, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.readString(new byte[]{-84}, -8345504, 1514940492, -1275091586, false)) <= 1 ? 0 : 1] = instance;
      // Callers receive the dispatcher's return value for RESULT_CALL, cast to SamsungPayManager.
      return (SamsungPayManager) CallDispatcher2.invoke(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so the caught throwable propagates as is.
    throw (T) thrown;
  }
}
