/*
 * Builds MemberInfoInputViewModel instances for the Dagger graph from five dependency providers.
 * The constructor, or the static create, stores the providers. Each get call pulls one value from
 * every provider and passes them to newInstance, which calls the view model constructor directly.
 * Callers that already hold the five dependencies can call newInstance without providers.
 */
package net.ib.android.smcard.refac.ui.signup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.PolicyRepository;
import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class MemberInfoInputViewModel_Factory implements Factory<MemberInfoInputViewModel> {
  /**
   * The five provider fields are set once in the constructor and only read afterwards, in get.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  public final Provider<PolicyRepository> policyRepositoryProvider;

  /**
   * Supplies the registration manager passed as the view model's fourth constructor argument.
   */
  public final Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider;

  /**
   * Supplies the AdobeUITagger passed as the view model's last constructor argument.
   */
  public final Provider<AdobeUITagger> uiTaggerProvider;

  public MemberInfoInputViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.quasarixPayRegistrationManagerProvider = quasarixPayRegistrationManagerProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public MemberInfoInputViewModel get() {
    // Every get asks each provider again, so sharing of the repositories, manager and tagger
    // between view models depends on how those providers are scoped. The argument order must match
    // the MemberInfoInputViewModel constructor exactly, because two parameters are repositories
    // and only their types tell them apart.
    return newInstance(applicationProvider.get(), signUpRepositoryProvider.get(), policyRepositoryProvider.get(), quasarixPayRegistrationManagerProvider.get(), uiTaggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static MemberInfoInputViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    return new MemberInfoInputViewModel_Factory(applicationProvider, signUpRepositoryProvider, policyRepositoryProvider, quasarixPayRegistrationManagerProvider, uiTaggerProvider);
  }

  /**
   * Builds the view model without Dagger, from already resolved dependencies, by calling its
   * constructor directly.
   */
  public static MemberInfoInputViewModel newInstance(Application application,
      SignUpRepository signUpRepository, PolicyRepository policyRepository,
      QuasarixPayRegistrationManager quasarixPayRegistrationManager, AdobeUITagger uiTagger) {
    return new MemberInfoInputViewModel(application, signUpRepository, policyRepository, quasarixPayRegistrationManager, uiTagger);
  }
}
