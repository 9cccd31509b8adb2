/*
 * Builds QuasarixPayVerifySimplePasswordViewModel instances for Dagger from five providers:
 * application, FIDO manager, verify use case, registration use case and UI tagger. get() resolves
 * each provider once per call and passes the values, in constructor order, to newInstance.
 * newInstance only invokes the constructor, so callers holding ready objects can skip the
 * providers. create() pairs the providers with a new factory and keeps no other state.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword;

import android.app.Application;

import com.belrelor.appcard.domain.usecase.RegistrationUseCase;
import com.belrelor.appcard.domain.usecase.VerifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class QuasarixPayVerifySimplePasswordViewModel_Factory implements Factory<QuasarixPayVerifySimplePasswordViewModel> {
  public final Provider<Application> applicationProvider;

  /**
   * Every field is final and set once in the constructor, so a factory always resolves from the
   * same providers.
   */
  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<VerifyUseCase> verifyUseCaseProvider;

  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixPayVerifySimplePasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FidoManager> fidoManagerProvider,
      Provider<VerifyUseCase> verifyUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public QuasarixPayVerifySimplePasswordViewModel get() {
    // The argument order here has to match newInstance and the view model constructor. Swapping
    // the two use case providers would still compile only if their types matched, which they do
    // not.
    return newInstance(applicationProvider.get(), fidoManagerProvider.get(), verifyUseCaseProvider.get(), registrationUseCaseProvider.get(), uiTaggerProvider.get());
  }

  public static QuasarixPayVerifySimplePasswordViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FidoManager> fidoManagerProvider,
      Provider<VerifyUseCase> verifyUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    // Returns a fresh factory on each call. Sharing is left to whoever holds the result.
    return new QuasarixPayVerifySimplePasswordViewModel_Factory(applicationProvider, fidoManagerProvider, verifyUseCaseProvider, registrationUseCaseProvider, uiTaggerProvider);
  }

  public static QuasarixPayVerifySimplePasswordViewModel newInstance(Application application,
      FidoManager fidoManager, VerifyUseCase verifyUseCase,
      RegistrationUseCase registrationUseCase, AdobeUITagger uiTagger) {
    // The view model is created directly with these values, so any null passed in is handed on
    // unchanged.
    return new QuasarixPayVerifySimplePasswordViewModel(application, fidoManager, verifyUseCase, registrationUseCase, uiTagger);
  }
}
