/*
 * Builds the AuthManager for Dagger from two providers: a Context and a FidoAuthManager2. The
 * constructor and create() store them. get() reads both through CallDispatcher2 and hands them to
 * provideAuthManager. That method takes the manager from ManagerModule.INSTANCE and passes it
 * through the dispatcher under PROVIDES_CHECK before returning it.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.FidoAuthManager2;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  public final Provider<Context> contextProvider;

  /**
   * This provider is read second in get(), after the context provider.
   */
  public final Provider<FidoAuthManager2> fidoManagerProvider;

  public ManagerModule_ProvideAuthManagerFactory(Provider<Context> contextProvider,
      Provider<FidoAuthManager2> fidoManagerProvider) {
    this.contextProvider = contextProvider;
    this.fidoManagerProvider = fidoManagerProvider;
  }

  @Override
  public AuthManager get() {
    // Each argument array is 1 or 0 long, depending on a decoded integer exceeding 1, and all its
    // entries are null. A parse failure here is rethrown through the catch.
    try {
      // Each provider is read through the call dispatcher.
      Context context = (Context) CallDispatcher2.dispatch(contextProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeLeadingKeys(-2143289421, 1272032381, new byte[]{26}, false)) > 1 ? 1
          : 0]);
      Object fidoManager = CallDispatcher2.dispatch(fidoManagerProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeLeadingKeys(-2143289421, 1272032381, new byte[]{26}, false)) <= 1 ? 0
          : 1]);
      // The FIDO manager is cast from Object only at this point.
      return provideAuthManager(context, (FidoAuthManager2) fidoManager);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ManagerModule_ProvideAuthManagerFactory create(Provider<Context> contextProvider,
      Provider<FidoAuthManager2> fidoManagerProvider) {
    return new ManagerModule_ProvideAuthManagerFactory(contextProvider, fidoManagerProvider);
  }

  public static AuthManager provideAuthManager(Context context, FidoAuthManager2 fidoManager) {
    try {
      AuthManager manager = ManagerModule.INSTANCE.provideAuthManager(context, fidoManager);
      // The module's result is passed through the call dispatcher before it is returned.
      int callId = CallDispatcher2.PROVIDES_CHECK;
      // This array size comes from a different decoded integer tested against 0. The manager goes
      // into slot 0 or 1 per the comparison from get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeTrailingKeys(-454831885, new byte[]{118}, -39863695, -1624948215,
          -977291870, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeLeadingKeys(-2143289421, 1272032381, new byte[]{26}, false)) <= 1 ? 0 : 1] = manager;
      // With a null target, the dispatcher sees only PROVIDES_CHECK and the manager. Its return
      // value is what the caller gets.
      return (AuthManager) CallDispatcher2.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so the throwable is thrown unchanged.
    throw (T) thrown;
  }
}
