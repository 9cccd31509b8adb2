/*
 * Supplies TermsRepository objects to Dagger. get() and getRepository() go through the instance
 * switch dispatchProvide, and create() and provideTermsRepository go through the static switch
 * dispatchFactory. Each switch reduces its selector modulo a divisor from
 * ConstantProvider.getKey(), and an unmatched selector produces null. The case-1 path reads a
 * TermsClient from termsClientProvider and passes it, with the module, to the static provide
 * method. That method reaches case 4 of dispatchFactory, where the module builds the repository
 * and Dagger's null check is applied.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.ConstantProvider;

import net.ib.android.smcard.refac.network.client.TermsClient;
import net.ib.android.smcard.refac.repository.TermsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTermsRepositoryFactory implements Factory<TermsRepository> {
  public final RepositoryModule module;

  // Consulted once per case-1 dispatch, so the provider's own scoping decides whether clients are
  // shared.
  public final Provider<TermsClient> termsClientProvider;

  public RepositoryModule_ProvideTermsRepositoryFactory(RepositoryModule module,
      Provider<TermsClient> termsClientProvider) {
    this.module = module;
    this.termsClientProvider = termsClientProvider;
  }

  public Object dispatch(int what, Object... args) {
    return dispatchProvide(what, args);
  }

  @Override
  public TermsRepository get() {
    return (TermsRepository) dispatchProvide(634109);
  }

  public static RepositoryModule_ProvideTermsRepositoryFactory create(RepositoryModule module,
      Provider<TermsClient> termsClientProvider) {
    return (RepositoryModule_ProvideTermsRepositoryFactory) dispatchFactory(114891, module, termsClientProvider)
;  }

  // The selector is reduced modulo a runtime key to pick the branch.
  private Object dispatchProvide(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 1:
        // The module field is used here, so a factory built with a null module fails only when
        // this branch calls the module method.
        return provideTermsRepository(module, termsClientProvider.get());
      case 2225:
        return getRepository();
      default:
        return null;
    }
  }

  // The selector is reduced modulo a runtime key to pick the branch.
  public static Object dispatchFactory(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 3:
        // args[0] must be a RepositoryModule and args[1] a TermsClient provider; a different order
        // makes these casts throw ClassCastException.
        return new RepositoryModule_ProvideTermsRepositoryFactory((RepositoryModule) args[0], (Provider<TermsClient>) args[1])
;      case 4:
        return Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).provideTermsRepository((TermsClient) args[1]))
;      default:
        return null;
    }
  }

  public static TermsRepository provideTermsRepository(RepositoryModule instance,
      TermsClient termsClient) {
    return (TermsRepository) dispatchFactory(325520, instance, termsClient)
;  }

  public TermsRepository getRepository() {
    return (TermsRepository) dispatchProvide(258499)
;  }
}
