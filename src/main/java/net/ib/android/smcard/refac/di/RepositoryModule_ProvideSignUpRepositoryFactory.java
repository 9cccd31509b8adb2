/*
 * Supplies SignUpRepository objects to Dagger through the same selector routing as the other
 * repository factories here. get() and getRepository() call dispatchProvide with fixed selectors,
 * and create() and provideSignUpRepository call dispatchFactory. A branch is chosen by the
 * selector modulo a key-derived divisor. The instance path ends by fetching a SignUpClient from
 * signUpClientProvider and handing it, with the stored module, to the static provide method. That
 * method reaches case 4, which calls RepositoryModule.provideSignUpRepository and rejects a null
 * result.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.ConstantProvider;

import net.ib.android.smcard.refac.network.client.SignUpClient;
import net.ib.android.smcard.refac.repository.SignUpRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSignUpRepositoryFactory implements Factory<SignUpRepository> {
  public final RepositoryModule module;

  // Read each time dispatchProvide takes case 1, so every such call asks the provider for a client
  // again.
  public final Provider<SignUpClient> signUpClientProvider;

  public RepositoryModule_ProvideSignUpRepositoryFactory(RepositoryModule module,
      Provider<SignUpClient> signUpClientProvider) {
    this.module = module;
    this.signUpClientProvider = signUpClientProvider;
  }

  public Object dispatch(int what, Object... args) {
    return dispatchProvide(what, args);
  }

  @Override
  public SignUpRepository get() {
    return (SignUpRepository) dispatchProvide(490499);
  }

  public static RepositoryModule_ProvideSignUpRepositoryFactory create(RepositoryModule module,
      Provider<SignUpClient> signUpClientProvider) {
    return (RepositoryModule_ProvideSignUpRepositoryFactory) dispatchFactory(785071, module, signUpClientProvider)
;  }

  // The selector is reduced modulo a runtime key to pick the branch.
  public static Object dispatchFactory(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 3:
        // Case 3 is the construction path used by create(); the arguments must be the module and
        // then the client provider, in that order, or the casts fail.
        return new RepositoryModule_ProvideSignUpRepositoryFactory((RepositoryModule) args[0], (Provider<SignUpClient>) args[1])
;      case 4:
        return Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).provideSignUpRepository((SignUpClient) args[1]))
;      default:
        return null;
    }
  }

  // The selector is reduced modulo a runtime key to pick the branch.
  private Object dispatchProvide(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 1:
        return provideSignUpRepository(module, signUpClientProvider.get());
      case 2225:
        // Case 2225 re-enters dispatchProvide with the selector fixed in getRepository, so the
        // result depends on where that selector lands.
        return getRepository();
      default:
        return null;
    }
  }

  public static SignUpRepository provideSignUpRepository(RepositoryModule instance,
      SignUpClient signUpClient) {
    return (SignUpRepository) dispatchFactory(727628, instance, signUpClient)
;  }

  public SignUpRepository getRepository() {
    return (SignUpRepository) dispatchProvide(555293)
;  }
}
