/*
 * Supplies the certification main view model from an application provider and a UI tagger
 * provider. get and getViewModel route through resolveViewModel, whose matching case takes one
 * value from each provider and passes them to newInstance. newInstance and create in turn go
 * through the static runCreationStep, which calls the view model or factory constructor. Every
 * selector is reduced modulo 1730347016 XOR the runtime seed before matching, and unmatched
 * selectors yield null.
 */
package net.ib.android.smcard.refac.ui.certification.certmain;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixCertMainViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixCertMainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  private Object resolveViewModel(int i, Object... objArr) {
    switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
      case 1:
        // Each call builds a new view model and fetches both dependencies again.
        return newInstance(this.applicationProvider.get(), this.uiTaggerProvider.get());
      case 2225:
        // Re-enters through getViewModel, which dispatches again with its own selector.
        return getViewModel();
      default:
        return null;
    }
  }

  public static QuasarixCertMainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    return (QuasarixCertMainViewModel_Factory) runCreationStep(660609, applicationProvider, uiTaggerProvider);
  }

  public static QuasarixCertMainViewModel newInstance(Application application, AdobeUITagger uiTagger) {
    return (QuasarixCertMainViewModel) runCreationStep(507426, application, uiTagger);
  }

  public static Object runCreationStep(int i, Object... objArr) {
    switch (i % (1730347016 ^ ConstantProvider.getSeed())) {
      case 3:
        return new QuasarixCertMainViewModel_Factory((Provider) objArr[0], (Provider) objArr[1]);
      case 4:
        // Argument order is application then tagger, matching newInstance.
        return new QuasarixCertMainViewModel((Application) objArr[0], (AdobeUITagger) objArr[1]);
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return resolveViewModel(i, objArr);
  }

  @Override // javax.inject.Provider
  public Object get() {
    return resolveViewModel(59669);
  }

  public QuasarixCertMainViewModel getViewModel() {
    Object dispatch = resolveViewModel(718051);
    // A null result from an unmatched selector is returned as null rather than cast.
    if (dispatch != null) {
      return (QuasarixCertMainViewModel) dispatch;
    }
    return null;
  }
}
