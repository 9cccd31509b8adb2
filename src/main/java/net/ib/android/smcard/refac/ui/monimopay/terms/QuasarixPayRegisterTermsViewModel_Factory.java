/*
 * Builds the terms screen's ViewModel from three dependency providers for Dagger. The constructor
 * only stores the providers; each get() call resolves all three and passes them to newInstance,
 * which calls the ViewModel constructor.
 */
package net.ib.android.smcard.refac.ui.monimopay.terms;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.TermsRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayRegisterTermsViewModel_Factory implements Factory<QuasarixPayRegisterTermsViewModel> {
  public final Provider<Application> applicationProvider;

  /**
   * Each field feeds one constructor argument, in the same order the constructor takes them.
   */
  public final Provider<TermsRepository> termsRepositoryProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixPayRegisterTermsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TermsRepository> termsRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public QuasarixPayRegisterTermsViewModel get() {
    // Every call resolves the providers again; whether the objects it gets back are shared is
    // decided by each provider's binding.
    return newInstance(applicationProvider.get(), termsRepositoryProvider.get(), uiTaggerProvider.get());
  }

  /**
   * Equivalent to the constructor; kept static so callers can obtain a factory without naming the
   * constructor.
   */
  public static QuasarixPayRegisterTermsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<TermsRepository> termsRepositoryProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    return new QuasarixPayRegisterTermsViewModel_Factory(applicationProvider, termsRepositoryProvider, uiTaggerProvider);
  }

  public static QuasarixPayRegisterTermsViewModel newInstance(Application application,
      TermsRepository termsRepository, AdobeUITagger uiTagger) {
    // The argument order must match the ViewModel constructor's parameter order.
    return new QuasarixPayRegisterTermsViewModel(application, termsRepository, uiTagger);
  }
}
