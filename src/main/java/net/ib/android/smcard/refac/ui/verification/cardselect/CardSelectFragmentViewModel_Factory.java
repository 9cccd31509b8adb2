/*
 * Builds CardSelectFragmentViewModel instances for Dagger from an Application provider and an
 * AdobeUITagger provider. Instance calls go through createViewModel and static calls through
 * construct. Both take the code passed in, reduce it modulo a divisor computed at run time from
 * ConstantProvider.constant(), and run the matching case. The view model case calls get on both
 * providers on every pass, so the providers decide whether the instances are shared.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class CardSelectFragmentViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  private Object createViewModel(int op, Object... args) {
    // A reduced code that matches no case returns null instead of throwing, so the null reaches
    // the caller unchanged.
    switch (op % (0x67230008 ^ ConstantProvider.constant())) {
      case 1:
        return newInstance(applicationProvider.get(), uiTaggerProvider.get());
      case 2225:
        // Re-enters through getViewModel, which calls this switch again with its own code.
        return getViewModel();
      default:
        return null;
    }
  }

  public CardSelectFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public Object get() {
    return createViewModel(442629);
  }

  public static CardSelectFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    return (CardSelectFragmentViewModel_Factory) construct(871237, applicationProvider, uiTaggerProvider);
  }

  public static CardSelectFragmentViewModel newInstance(Application application,
      AdobeUITagger uiTagger) {
    return (CardSelectFragmentViewModel) construct(584018, application, uiTagger);
  }

  public Object dispatch(int op, Object... args) {
    return createViewModel(op, args);
  }

  public static Object construct(int op, Object... args) {
    // Case 3 reads args[0] and args[1] as the application and tagger providers, in that order.
    // Case 4 reads them as the Application and then the tagger. An array that is too short or in
    // the wrong order throws ArrayIndexOutOfBoundsException or ClassCastException.
    switch (op % (0x67230008 ^ ConstantProvider.constant())) {
      case 3:
        Provider applicationProvider = (Provider) args[0];
        Provider uiTaggerProvider = (Provider) args[1];
        return new CardSelectFragmentViewModel_Factory(applicationProvider, uiTaggerProvider);
      case 4:
        Application application = (Application) args[0];
        AdobeUITagger uiTagger = (AdobeUITagger) args[1];
        return new CardSelectFragmentViewModel(application, uiTagger);
      default:
        return null;
    }
  }

  public CardSelectFragmentViewModel getViewModel() {
    return (CardSelectFragmentViewModel) createViewModel(641459);
  }
}
