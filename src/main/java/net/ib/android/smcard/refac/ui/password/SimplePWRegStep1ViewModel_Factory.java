/*
 * Builds SimplePWRegStep1ViewModel instances for Dagger from six held providers. create and
 * newInstance both go through dispatchCreate with their arguments in a fixed order, where one case
 * builds the factory and another the view model. get and getViewModel go through dispatchGet,
 * whose creating case pulls one value from each provider and passes them to newInstance. Any
 * selector whose remainder matches no case yields null.
 */
package net.ib.android.smcard.refac.ui.password;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class SimplePWRegStep1ViewModel_Factory implements Factory {
  /**
   * The six providers are set once in the constructor and read only when a view model is built, so
   * each build sees the providers' current values.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public final Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public SimplePWRegStep1ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.quasarixPayRegistrationManagerProvider = quasarixPayRegistrationManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  public static SimplePWRegStep1ViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    // dispatchCreate reads args by position, so this order must match the constructor's parameter
    // order; swapping two would only surface as a ClassCastException when a view model is built.
    return (SimplePWRegStep1ViewModel_Factory) dispatchCreate(296797, applicationProvider, signUpRepositoryProvider, registrationUseCaseProvider, uiTaggerProvider, quasarixPayRegistrationManagerProvider, appCardManagerProvider);
  }

  public static SimplePWRegStep1ViewModel newInstance(Application application,
      SignUpRepository signUpRepository, RegistrationUseCase registrationUseCase,
      AdobeUITagger uiTagger, QuasarixPayRegistrationManager quasarixPayRegistrationManager,
      AppCardManager appCardManager) {
    // Also positional: args[0] through args[5] are cast to the view model's parameter types, so a
    // wrong order fails with ClassCastException here.
    return (SimplePWRegStep1ViewModel) dispatchCreate(727628, application, signUpRepository, registrationUseCase, uiTagger, quasarixPayRegistrationManager, appCardManager);
  }

  public SimplePWRegStep1ViewModel getViewModel() {
    return (SimplePWRegStep1ViewModel) dispatchGet(430831);
  }

  // The selector, reduced by a runtime modulus, picks the branch to run.
  public static Object dispatchCreate(int selector, Object... args) {
    // The divisor is 0x67230008 XORed with ConstantProvider.value(), read per call; selectors are
    // positive, so remainders are non-negative, and the default branch returns null for any
    // unmatched one.
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 3:
        // Raw Provider casts accept any provider, so type mismatches are not caught until the
        // providers are used.
        Provider applicationProvider = (Provider) args[0];
        Provider signUpRepositoryProvider = (Provider) args[1];
        Provider registrationUseCaseProvider = (Provider) args[2];
        Provider uiTaggerProvider = (Provider) args[3];
        Provider quasarixPayRegistrationManagerProvider = (Provider) args[4];
        Provider appCardManagerProvider = (Provider) args[5];
        return new SimplePWRegStep1ViewModel_Factory(
          applicationProvider,
          signUpRepositoryProvider,
          registrationUseCaseProvider,
          uiTaggerProvider,
          quasarixPayRegistrationManagerProvider,
          appCardManagerProvider
        );
      case 4:
        Application application = (Application) args[0];
        SignUpRepository signUpRepository = (SignUpRepository) args[1];
        RegistrationUseCase registrationUseCase = (RegistrationUseCase) args[2];
        AdobeUITagger uiTagger = (AdobeUITagger) args[3];
        QuasarixPayRegistrationManager quasarixPayRegistrationManager = (QuasarixPayRegistrationManager) args[4];
        AppCardManager appCardManager = (AppCardManager) args[5];
        // A new view model is returned on each call; nothing is cached here.
        return new SimplePWRegStep1ViewModel(
          application, 
          signUpRepository, 
          registrationUseCase, 
          uiTagger, 
          quasarixPayRegistrationManager, 
          appCardManager);
    }
  }

  private Object dispatchGet(int selector, Object... args) {
    SimplePWRegStep1ViewModel viewModel;
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 2225:
        viewModel = getViewModel();
        break;
      case 1:
        // Calls get() once on each provider in constructor order, so unscoped providers give every
        // view model its own dependencies.
        viewModel = newInstance(
          applicationProvider.get(), 
          signUpRepositoryProvider.get(), 
          registrationUseCaseProvider.get(), 
          uiTaggerProvider.get(), 
          quasarixPayRegistrationManagerProvider.get(), 
          appCardManagerProvider.get());
        break;
    }
    // Reached only from the two cases; the default branch has already returned null.
    return viewModel;
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchGet(selector, args);
  }

  @Override
  public Object get() {
    // Dagger's Factory entry point; callers receive an Object and must cast it to
    // SimplePWRegStep1ViewModel.
    return dispatchGet(720275);
  }
}
