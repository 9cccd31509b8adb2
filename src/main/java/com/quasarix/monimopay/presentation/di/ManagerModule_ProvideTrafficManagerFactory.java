/*
 * Builds a TrafficManager for the dependency graph. get() fetches a Context, an AppPreferenceStore
 * and a CustomerTrafficClient from its three providers, each through CallDispatcher2 under
 * PROVIDER_CALL, and passes them in that order to provideTrafficManager. That method obtains the
 * manager from ManagerModule.INSTANCE and returns the dispatcher's RESULT_CALL output for it.
 * Every Throwable is rethrown unchanged.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.CustomerTrafficClient;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideTrafficManagerFactory implements Factory<TrafficManager> {
  /**
   * The providers are only stored; each get() call queries all three again.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<CustomerTrafficClient> trafficUseCaseProvider;

  public ManagerModule_ProvideTrafficManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<CustomerTrafficClient> trafficUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.trafficUseCaseProvider = trafficUseCaseProvider;
  }

  @Override
  public TrafficManager get() {
    try {
      // Each dependency is fetched from its provider through the call dispatcher
      Context context = (Context) CallDispatcher2.invoke(contextProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.unpackString(new byte[]{-10}, 120885122, -555478007, 1519646321, -130138981, false)) > 1 ? 1 : 0]);
      AppPreferenceStore mPayConfigValue = (AppPreferenceStore) CallDispatcher2.invoke(mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.unpackString(new byte[]{-10}, 120885122, -555478007, 1519646321, -130138981, false)) > 1 ? 1 : 0]);
      // "<= 1 ? 0 : 1" is the same test as the two fetches above, so the length matches theirs.
      CustomerTrafficClient trafficUseCase = (CustomerTrafficClient) CallDispatcher2.invoke(trafficUseCaseProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.unpackString(new byte[]{-10}, 120885122, -555478007, 1519646321, -130138981, false)) <= 1 ? 0 : 1]);
      return provideTrafficManager(context, mPayConfigValue, trafficUseCase);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static ManagerModule_ProvideTrafficManagerFactory create(
      Provider<Context> contextProvider, Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<CustomerTrafficClient> trafficUseCaseProvider) {
    return new ManagerModule_ProvideTrafficManagerFactory(contextProvider, mPayConfigValueProvider, trafficUseCaseProvider);
  }

  /**
   * Callable directly with ready-made dependencies. get() also ends here.
   */
  public static TrafficManager provideTrafficManager(Context context,
      AppPreferenceStore mPayConfigValue, CustomerTrafficClient trafficUseCase) {
    try {
      TrafficManager instance = ManagerModule.INSTANCE.provideTrafficManager(context, mPayConfigValue, trafficUseCase);
      int callId = CallDispatcher2.RESULT_CALL;
      // The length is 1 if this separate decoded string parses above 0, else 0. The index on the
      // next line must fall below it, or ArrayIndexOutOfBoundsException is thrown and rethrown.
      Object[] args = new Object[Integer.parseInt(StringDecoder.readString(new byte[]{-32}, 939343326, 1071422676, -724355149, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.unpackString(new byte[]{-10}, 120885122, -555478007, 1519646321, -130138981, false)) <= 1 ? 0 : 1] = instance;
      // Callers receive the dispatcher's return value for RESULT_CALL, cast to TrafficManager.
      return (TrafficManager) CallDispatcher2.invoke(null, callId, args);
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
