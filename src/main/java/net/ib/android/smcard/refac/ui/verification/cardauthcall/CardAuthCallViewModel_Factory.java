/*
 * Builds CardAuthCallViewModel instances, adding a SavedStateHandle to the application, UI tagger
 * and sign-up repository dependencies. get() goes to createModel, whose building branch reads all
 * four providers and passes the values to the static newInstance. Both newInstance and the
 * factory-building create() go through dispatchCreate, which constructs either the view model or
 * the factory from positional arguments. Every branch is chosen by caseId modulo 0x67230008 XOR
 * ConstantProvider.value(), and a remainder with no case yields null.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class CardAuthCallViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  /**
   * Queried on every get(), so each new view model receives the handle this provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the four providers unchecked; a null provider fails only when createModel calls its
   * get().
   */
  public CardAuthCallViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Object get() {
    return createModel(164983, new Object[] {});
  }

  public static CardAuthCallViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider, Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // A miss in dispatchCreate returns null, which the cast passes through unchanged.
    return (CardAuthCallViewModel_Factory) dispatchCreate(38299, applicationProvider, uiTaggerProvider, signUpRepositoryProvider, savedStateHandleProvider);
  }

  public static CardAuthCallViewModel newInstance(Application application, AdobeUITagger uiTagger,
      SignUpRepository signUpRepository, SavedStateHandle savedStateHandle) {
    return (CardAuthCallViewModel) dispatchCreate(928682, application, uiTagger, signUpRepository, savedStateHandle);
  }

  public static Object dispatchCreate(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // The positional order must match the create() signature, and four entries are required.
        Provider applicationProvider = (Provider)parameters[0];
        Provider uiTaggerProvider = (Provider)parameters[1];
        Provider signUpRepositoryProvider = (Provider)parameters[2];
        Provider savedStateHandleProvider = (Provider)parameters[3];
        return new CardAuthCallViewModel_Factory(applicationProvider, uiTaggerProvider, signUpRepositoryProvider, savedStateHandleProvider);
      }
      case 4: {
        Application application = (Application)parameters[0];
        AdobeUITagger uiTagger = (AdobeUITagger)parameters[1];
        SignUpRepository signUpRepository = (SignUpRepository)parameters[2];
        SavedStateHandle savedStateHandle = (SavedStateHandle)parameters[3];
        return new CardAuthCallViewModel(application, uiTagger, signUpRepository, savedStateHandle);
      }
    }
    return null;
  }

  private Object createModel(int caseId, Object... parameters) {
    switch (caseId % (0x67230008 ^ ConstantProvider.value())) {
      case 1: {
        // All four providers are read, left to right, before the constructor runs.
        return newInstance(applicationProvider.get(), uiTaggerProvider.get(), signUpRepositoryProvider.get(), savedStateHandleProvider.get());
      }
      case 2225: {
        // Re-enters createModel through get_2, which casts the Object result to
        // CardAuthCallViewModel.
        return get_2();
      }
    }
    return null;
  }

  public Object dispatch(int caseId, Object... parameters) {
    return createModel(caseId, parameters);
  }

  public CardAuthCallViewModel get_2() {
    return (CardAuthCallViewModel) createModel(861661, new Object[]{});
  }
}
