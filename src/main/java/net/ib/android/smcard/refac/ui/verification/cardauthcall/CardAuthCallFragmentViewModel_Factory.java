/*
 * Builds CardAuthCallFragmentViewModel instances for the dependency graph. get() enters
 * createModel, whose building branch reads the application, UI tagger and sign-up repository
 * providers and passes the values to the static newInstance. newInstance constructs the view model
 * through dispatchCreate, and create() uses the same static dispatcher to construct the factory
 * itself from the three providers. Both dispatchers choose a branch by caseId modulo 0x67230008
 * XOR ConstantProvider.value(), and an unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class CardAuthCallFragmentViewModel_Factory implements Factory {
  /**
   * Read on every get(), and the building branch calls the constructor, so each call produces a
   * new view model from the providers' current values.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  public CardAuthCallFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
  }

  @Override
  public Object get() {
    return createModel(145835, new Object[] {});
  }

  public static CardAuthCallFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider) {
    // Returns null instead of a factory if the id's remainder matches no case.
    return (CardAuthCallFragmentViewModel_Factory) dispatchCreate(842515, applicationProvider, uiTaggerProvider, signUpRepositoryProvider);
  }

  public static Object dispatchCreate(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        Provider applicationProvider = (Provider)parameters[0];
        Provider uiTaggerProvider = (Provider)parameters[1];
        Provider signUpRepositoryProvider = (Provider)parameters[2];
        return new CardAuthCallFragmentViewModel_Factory(applicationProvider, uiTaggerProvider, signUpRepositoryProvider);
      }
      case 4: {
        // Positional arguments: application, tagger, repository; a wrong type throws
        // ClassCastException.
        Application application = (Application)parameters[0];
        AdobeUITagger uiTagger = (AdobeUITagger)parameters[1];
        SignUpRepository signUpRepository = (SignUpRepository)parameters[2];
        return new CardAuthCallFragmentViewModel(application, uiTagger, signUpRepository);
      }
    }
    return null;
  }

  private Object createModel(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 1: {
        // All three providers are queried, left to right, before the constructor runs.
        return newInstance(applicationProvider.get(), uiTaggerProvider.get(), signUpRepositoryProvider.get());
      }
      case 2225: {
        // get_2 re-enters createModel with its own id and casts the result, giving a typed route
        // into the same construction path.
        return get_2();
      }
    }
    return null;
  }

  public Object dispatch(int caseId, Object... parameters) {
    return createModel(caseId, parameters);
  }

  public static CardAuthCallFragmentViewModel newInstance(Application application,
      AdobeUITagger uiTagger, SignUpRepository signUpRepository) {
    return (CardAuthCallFragmentViewModel) dispatchCreate(315946,application, uiTagger, signUpRepository);
  }

  public CardAuthCallFragmentViewModel get_2() {
    return (CardAuthCallFragmentViewModel) createModel(86167, new Object[]{});
  }
}
