/*
 * Supplies WcmsRepository objects to Dagger, building each one from two clients, a WcmsClient and
 * a WcmsDevAppClient. get() and getRepository() dispatch through the instance switch, and create()
 * and provideWcmsRepository dispatch through the static switch. Each switch picks a branch from
 * the selector modulo a divisor derived from ConstantProvider.getKey(); a selector with no
 * matching case returns null. Case 1 pulls one client from each stored provider and passes both,
 * with the module, to the static provide method. That method lands on case 4, which calls
 * RepositoryModule.provideWcmsRepository and rejects a null result. Argument positions matter
 * throughout: the module comes first, then the WcmsClient, then the WcmsDevAppClient.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.ConstantProvider;

import net.ib.android.smcard.refac.network.client.WcmsClient;
import net.ib.android.smcard.refac.network.client.WcmsDevAppClient;
import net.ib.android.smcard.refac.repository.WcmsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideWcmsRepositoryFactory implements Factory<WcmsRepository> {
  public final RepositoryModule module;

  public final Provider<WcmsClient> wcmsClientProvider;

  // Second client provider; it is read right after wcmsClientProvider on each case-1 call, so both
  // clients are fetched fresh for every repository built that way.
  public final Provider<WcmsDevAppClient> wcmsDevAppClientProvider;

  public RepositoryModule_ProvideWcmsRepositoryFactory(RepositoryModule module,
      Provider<WcmsClient> wcmsClientProvider,
      Provider<WcmsDevAppClient> wcmsDevAppClientProvider) {
    this.module = module;
    this.wcmsClientProvider = wcmsClientProvider;
    this.wcmsDevAppClientProvider = wcmsDevAppClientProvider;
  }

  public Object dispatch(int what, Object... args) {
    return dispatchProvide(what, args);
  }

  @Override
  public WcmsRepository get() {
    return (WcmsRepository) dispatchProvide(299019);
  }

  public static RepositoryModule_ProvideWcmsRepositoryFactory create(RepositoryModule module,
      Provider<WcmsClient> wcmsClientProvider,
      Provider<WcmsDevAppClient> wcmsDevAppClientProvider) {
    return (RepositoryModule_ProvideWcmsRepositoryFactory) dispatchFactory(516999, module, wcmsClientProvider, wcmsDevAppClientProvider)
;  }

  // The selector is reduced modulo a runtime key to pick the branch.
  private Object dispatchProvide(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 2225:
        return getRepository();
      case 1:
        // Both providers are called before the module method runs, so a failure in either provider
        // stops construction before the module is reached.
        return provideWcmsRepository(module, wcmsClientProvider.get(), wcmsDevAppClientProvider.get());
      default:
        return null;
    }
  }

  public static WcmsRepository provideWcmsRepository(RepositoryModule instance,
      WcmsClient wcmsClient, WcmsDevAppClient wcmsDevAppClient) {
    return (WcmsRepository) dispatchFactory(823368, instance, wcmsClient, wcmsDevAppClient)
;  }

  public WcmsRepository getRepository() {
    return (WcmsRepository) dispatchProvide(899957)
;  }

  // The selector is reduced modulo a runtime key to pick the branch.
  public static Object dispatchFactory(int what, Object... args) {
    // A zero divisor makes % throw ArithmeticException before any case is tried.
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 4:
        // With three arguments, args[1] and args[2] are cast separately, so swapping the two
        // clients fails at the cast rather than inside the module.
        return Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).provideWcmsRepository((WcmsClient) args[1], (WcmsDevAppClient) args[2]))
;      case 3:
        return new RepositoryModule_ProvideWcmsRepositoryFactory((RepositoryModule) args[0], (Provider<WcmsClient>) args[1], (Provider<WcmsDevAppClient>) args[2])
;      default:
        return null;
    }
  }
}
