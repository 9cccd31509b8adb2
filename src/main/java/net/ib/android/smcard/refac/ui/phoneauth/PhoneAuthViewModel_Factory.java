/*
 * Builds PhoneAuthViewModel from five injected providers. The instance get() and getViewModel() go
 * through dispatchFactory, whose first branch reads a fresh value from each provider and passes it
 * to newInstance. The static create and newInstance go through dispatchNew, which constructs
 * either this factory or the ViewModel by casting the arguments in constructor order. Both
 * dispatchers reduce the selector modulo a ConstantProvider value and return null when no case
 * matches.
 */
package net.ib.android.smcard.refac.ui.phoneauth;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

import net.ib.android.smcard.refac.repository.PolicyRepository;
import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class PhoneAuthViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  public final Provider<PolicyRepository> policyRepositoryProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public PhoneAuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  private Object dispatchFactory(int selector, Object... args){
    int branch = selector % (0x67230008^ConstantProvider.value());
switch(branch){case 1:
    return newInstance(applicationProvider.get(),signUpRepositoryProvider.get(),policyRepositoryProvider.get(),uiTaggerProvider.get(),appCardManagerProvider.get());
case 2225:
    return getViewModel();
default:
    return null;
}
  }

  public PhoneAuthViewModel getViewModel() {
    return (PhoneAuthViewModel) dispatchFactory(344665);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchFactory(selector, args);
  }

  public static PhoneAuthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    return (PhoneAuthViewModel_Factory) dispatchNew(545721, applicationProvider, signUpRepositoryProvider, policyRepositoryProvider, uiTaggerProvider, appCardManagerProvider);
  }

  public static PhoneAuthViewModel newInstance(Application application,
      SignUpRepository signUpRepository, PolicyRepository policyRepository,
      AdobeUITagger uiTagger, AppCardManager appCardManager) {
    return (PhoneAuthViewModel) dispatchNew(124466, application, signUpRepository, policyRepository, uiTagger, appCardManager);
  }

  public static Object dispatchNew(int selector, Object... args){
    int branch = selector % (0x67230008^ConstantProvider.value());
// The args array must hold five entries, in the same order as the constructor parameters; a wrong
// type fails at the cast with a ClassCastException.
switch(branch){case 3:
    return new PhoneAuthViewModel_Factory(((Provider)(args[0])), ((Provider)(args[1])), ((Provider)(args[2])), ((Provider)(args[3])), ((Provider)(args[4])));
case 4:
    return new PhoneAuthViewModel(((Application)(args[0])), ((SignUpRepository)(args[1])), ((PolicyRepository)(args[2])), ((AdobeUITagger)(args[3])), ((AppCardManager)(args[4])));
default:
    return null;
}
  }

  @Override
  public Object get() {
    return (Object) dispatchFactory(155409);
  }
}
