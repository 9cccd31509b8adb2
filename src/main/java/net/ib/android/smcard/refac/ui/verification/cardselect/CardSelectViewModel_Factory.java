/*
 * Builds CardSelectViewModel instances for Dagger from providers of Application, AdobeUITagger and
 * SavedStateHandle. Public methods pass a fixed code to createViewModel or construct. These reduce
 * it modulo a divisor computed from ConstantProvider.constant() and run the matching case. The
 * constructor, create and construct all take the providers in the order application, tagger, saved
 * state, which differs from the order the fields are declared in.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class CardSelectViewModel_Factory implements Factory {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  private Object createViewModel(int op, Object... args) {
    switch (op % (0x67230008 ^ ConstantProvider.constant())) {
      case 1:
        // Calls get on all three providers on every pass and passes the saved-state handle last,
        // to match the view model constructor.
        return newInstance(applicationProvider.get(), uiTaggerProvider.get(), savedStateHandleProvider.get());
      case 2225:
        // Re-enters through getViewModel, which calls this switch again with its own code.
        return getViewModel();
      default:
        // A code that matches no case returns null rather than an exception.
        return null;
    }
  }

  public CardSelectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Object get() {
    return createViewModel(461777);
  }

  public static CardSelectViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return (CardSelectViewModel_Factory) construct(497851, applicationProvider, uiTaggerProvider, savedStateHandleProvider);
  }

  public static CardSelectViewModel newInstance(Application application, AdobeUITagger uiTagger,
      SavedStateHandle savedStateHandle) {
    return (CardSelectViewModel) construct(660610, application, uiTagger, savedStateHandle);
  }

  public Object dispatch(int op, Object... args) {
    return createViewModel(op, args);
  }

  public static Object construct(int op, Object... args) {
    // Case 3 reads args 0 to 2 as providers, and case 4 reads them as the Application, the tagger
    // and the handle. An array that is too short or in the wrong order throws
    // ArrayIndexOutOfBoundsException or ClassCastException.
    switch (op % (0x67230008 ^ ConstantProvider.constant())) {
      case 3:
        Provider applicationProvider = (Provider) args[0];
        Provider uiTaggerProvider = (Provider) args[1];
        Provider savedStateHandleProvider = (Provider) args[2];
        return new CardSelectViewModel_Factory(applicationProvider, uiTaggerProvider, savedStateHandleProvider);
      case 4:
        Application application = (Application) args[0];
        AdobeUITagger uiTagger = (AdobeUITagger) args[1];
        SavedStateHandle savedStateHandle = (SavedStateHandle) args[2];
        return new CardSelectViewModel(application, uiTagger, savedStateHandle);
      default:
        return null;
    }
  }

  public CardSelectViewModel getViewModel() {
    return (CardSelectViewModel) createViewModel(57445);
  }
}
