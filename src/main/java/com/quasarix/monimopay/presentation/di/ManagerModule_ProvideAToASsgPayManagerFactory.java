/*
 * Builds the AToASsgPayManager for Dagger from three providers: a Context, a preference store and
 * an A2aSsgPayUseCase. The constructor and create() only keep the providers. get() pulls each one
 * through CallDispatcher2 using PROVIDER_GET and calls provideAToASsgPayManager. That method
 * obtains the manager from ManagerModule.INSTANCE and routes it through the dispatcher with
 * PROVIDES_CHECK. Every failure is rethrown unwrapped through sneakyThrow.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.A2aSsgPayUseCase;
import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideAToASsgPayManagerFactory implements Factory<AToASsgPayManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  /**
   * The use-case provider is dispatched after the context and the preference store, and its result
   * is cast only when it is passed on.
   */
  public final Provider<A2aSsgPayUseCase> aToASsgPayUseCaseProvider;

  public ManagerModule_ProvideAToASsgPayManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<A2aSsgPayUseCase> aToASsgPayUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.aToASsgPayUseCaseProvider = aToASsgPayUseCaseProvider;
  }

  @Override
  public AToASsgPayManager get() {
    // Each argument array has length 1 when a decoded integer exceeds 1, and 0 otherwise. No
    // element is ever set. parseInt failures land in the catch below.
    try {
      // Each provider is read through the call dispatcher.
      Context context = (Context) CallDispatcher2.dispatch(contextProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeLeadingKeys(618501250, -541996496, new byte[]{94}, false)) > 1 ? 1 : 0]);
      AppPreferenceStore mPayConfigValue = (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeLeadingKeys(618501250, -541996496, new byte[]{94}, false)) > 1 ? 1 : 0]);
      Object aToASsgPayUseCase = CallDispatcher2.dispatch(aToASsgPayUseCaseProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeLeadingKeys(618501250, -541996496, new byte[]{94}, false)) <= 1 ? 0
          : 1]);
      // Nothing is cached, so each get() call reads all three providers again.
      return provideAToASsgPayManager(context, mPayConfigValue, (A2aSsgPayUseCase) aToASsgPayUseCase);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ManagerModule_ProvideAToASsgPayManagerFactory create(
      Provider<Context> contextProvider, Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<A2aSsgPayUseCase> aToASsgPayUseCaseProvider) {
    return new ManagerModule_ProvideAToASsgPayManagerFactory(contextProvider, mPayConfigValueProvider, aToASsgPayUseCaseProvider);
  }

  /**
   * This method is static, so it can also be called without a factory instance when the
   * dependencies are already at hand.
   */
  public static AToASsgPayManager provideAToASsgPayManager(Context context, AppPreferenceStore mPayConfigValue, A2aSsgPayUseCase aToASsgPayUseCase) {
    try {
      AToASsgPayManager manager = ManagerModule.INSTANCE.provideAToASsgPayManager(context, mPayConfigValue, aToASsgPayUseCase);
      // The module's result is passed through the call dispatcher before it is returned.
      int callId = CallDispatcher2.PROVIDES_CHECK;
      // This length test uses another decoded integer against 0. The following line picks slot 0
      // or 1 for the manager with the comparison used in get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeTrailingKeys(-1943265842, new byte[]{93}, -127957542, 1238802678,
          2139928145, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeLeadingKeys(618501250, -541996496, new byte[]{94}, false)) <= 1 ? 0 : 1] = manager;
      // The dispatcher is called with a null target, and the object it returns, after the cast, is
      // the manager that gets injected.
      return (AToASsgPayManager) CallDispatcher2.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable reaches the caller
    // unchanged.
    throw (T) thrown;
  }
}
