/*
 * A factory that builds TutorialViewModel from Application, WcmsRepository and AdobeUITagger
 * providers. The static create and newInstance route through construct, which builds either the
 * factory or the view model from its argument array. get and getViewModel route through
 * provideViewModel, whose instance branch fetches each provider's value and passes them to
 * newInstance. Each switch uses the opcode modulo a runtime value from ConstantProvider.
 */
package net.ib.android.smcard.refac.ui.tutorial;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import decoder.ConstantProvider;

import net.ib.android.smcard.refac.repository.WcmsRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class TutorialViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<WcmsRepository> wcmsRepositoryProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public TutorialViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WcmsRepository> wcmsRepositoryProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.wcmsRepositoryProvider = wcmsRepositoryProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  // Static constructors, selected by the opcode modulo a runtime key
  public static Object construct(int opcode, Object... args) {
    switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
      return new TutorialViewModel_Factory((Provider<Application>) args[0], (Provider<WcmsRepository>) args[1], (Provider<AdobeUITagger>) args[2]);
      case 4:
      // Arguments must be in the order application, repository, tagger, because the unchecked
      // casts throw ClassCastException on other types.
      return new TutorialViewModel((Application) args[0], (WcmsRepository) args[1], (AdobeUITagger) args[2]);
      default:
      return null;
    }
  }

  public static TutorialViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WcmsRepository> wcmsRepositoryProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    return (TutorialViewModel_Factory) construct(114891, applicationProvider, wcmsRepositoryProvider, uiTaggerProvider);
  }

  // Instance operations, selected by the opcode modulo a runtime key
  private Object provideViewModel(int opcode, Object... args) {
    switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
      // Every call queries all three providers again before building.
      return newInstance(this.applicationProvider.get(), this.wcmsRepositoryProvider.get(), this.uiTaggerProvider.get());
      case 2225:
      return getViewModel();
      default:
      return null;
    }
  }

  public static TutorialViewModel newInstance(Application application,
      WcmsRepository wcmsRepository, AdobeUITagger uiTagger) {
    return (TutorialViewModel) construct(28726, application, wcmsRepository, uiTagger);
  }

  /**
   * Reaches only the instance branches, since construct handles the static ones.
   */
  public Object dispatch(int opcode, Object... args) {
    return provideViewModel(opcode, args);
  }

  @Override
  public Object get() {
    // Declared to return Object because Factory is implemented raw.
    return provideViewModel(672405);
  }

  public TutorialViewModel getViewModel() {
    return (TutorialViewModel) provideViewModel(19149);
  }
}
