/*
 * Builds the BannerManager for Dagger from a single TermsRepository provider. get() reads the
 * provider through CallDispatcher2 and calls provideBannerManager. That method gets the manager
 * from ManagerModule.INSTANCE and routes it through the dispatcher under PROVIDES_CHECK.
 * Throwables are rethrown unwrapped.
 */
package com.quasarix.monimopay.presentation.di;

import com.quasarix.monimopay.presentation.main.model.manager.BannerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;
import unnamed.TermsRepository;

public final class ManagerModule_ProvideBannerManagerFactory implements Factory<BannerManager> {
  /**
   * This field is assigned once, in the constructor. The provider is first read in get().
   */
  public final Provider<TermsRepository> commonRepositoryProvider;

  public ManagerModule_ProvideBannerManagerFactory(
      Provider<TermsRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BannerManager get() {
    // The argument array is 1 or 0 long, depending on whether a decoded integer exceeds 1. A
    // non-numeric decode fails in parseInt and is rethrown by the catch.
    try {
      // The provider is read through the call dispatcher.
      Object commonRepository = CallDispatcher2.dispatch(commonRepositoryProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeTwoTrailingKeys(1787750552, new byte[]{10}, 1734212298, 964886037, false))
          <= 1 ? 0 : 1]);
      return provideBannerManager((TermsRepository) commonRepository);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ManagerModule_ProvideBannerManagerFactory create(
      Provider<TermsRepository> commonRepositoryProvider) {
    return new ManagerModule_ProvideBannerManagerFactory(commonRepositoryProvider);
  }

  public static BannerManager provideBannerManager(TermsRepository commonRepository) {
    try {
      BannerManager manager = ManagerModule.INSTANCE.provideBannerManager(commonRepository);
      // The module's result is passed through the call dispatcher before it is returned.
      int callId = CallDispatcher2.PROVIDES_CHECK;
      // A second decoded integer, compared with 0, sets this length. The following line places the
      // manager using get()'s comparison.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoTrailingKeys(-2118501147, new byte[]{-24}, -713871148, 357841947,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeTwoTrailingKeys(1787750552, new byte[]{10}, 1734212298, 964886037, false)) <= 1 ? 0 : 1] = manager;
      // The call has no target, and the dispatcher's result, cast, becomes the injected manager.
      return (BannerManager) CallDispatcher2.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // No runtime cast check happens, so checked throwables pass through as they are.
    throw (T) thrown;
  }
}
