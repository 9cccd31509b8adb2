/*
 * Builds QuasarixCertIssueViewModel instances from an Application provider and an AdobeUITagger
 * provider. get() and getModel() enter provideModel, whose creating branch reads both providers
 * and passes the values to newInstance. newInstance and create both go through the static
 * createOrNew, which builds either the view model or this factory. A new view model is constructed
 * on each call that reaches the creating branch.
 */
package net.ib.android.smcard.refac.ui.certification.certissue;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixCertIssueViewModel_Factory implements Factory<QuasarixCertIssueViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixCertIssueViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  /**
   * Arguments are positional and cast without checks: the factory branch expects two Providers,
   * and the view-model branch expects an Application followed by an AdobeUITagger.
   */
  public static java.lang.Object createOrNew(int key, java.lang.Object... args) {
    int index = key % (0x67230008 ^ ConstantProvider.get());
    switch (index) {
      case 3:
        Provider<Application> applicationProvider = (Provider<Application>)args[0];
        Provider<AdobeUITagger> uiTaggerProvider = (Provider<AdobeUITagger>)args[1];
        return new QuasarixCertIssueViewModel_Factory(applicationProvider,uiTaggerProvider);
      case 4:
        Application application = (Application)args[0];
        AdobeUITagger uiTagger = (AdobeUITagger)args[1];
        return new QuasarixCertIssueViewModel(application,uiTagger);
      default:
        return null;
    }
  }

  private java.lang.Object provideModel(int key, java.lang.Object... args) {
    int index = key % (0x67230008 ^ ConstantProvider.get());
    switch (index) {
      case 1:
        // Both providers are queried on each call here, so the view model gets whatever instances
        // they supply at that moment.
        return newInstance(applicationProvider.get(),uiTaggerProvider.get());
      // Calls getModel(), which re-enters provideModel with a different key.
      case 2225:
        return getModel();
      default:
        return null;
    }
  }

  @Override
  public QuasarixCertIssueViewModel get() {
    // A key that matches no branch reaches callers as a null view model.
    return (QuasarixCertIssueViewModel) provideModel(279871);
  }

  public static QuasarixCertIssueViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    return (QuasarixCertIssueViewModel_Factory) createOrNew(277649, applicationProvider,uiTaggerProvider);
  }

  public static QuasarixCertIssueViewModel newInstance(Application application,
      AdobeUITagger uiTagger) {
    return (QuasarixCertIssueViewModel) createOrNew(57448, application,uiTagger);
  }

  public java.lang.Object dispatch(int key, java.lang.Object... args) {
    return provideModel(key, args);
  }

  public QuasarixCertIssueViewModel getModel() {
    return (QuasarixCertIssueViewModel)provideModel(507423);
  }
}
