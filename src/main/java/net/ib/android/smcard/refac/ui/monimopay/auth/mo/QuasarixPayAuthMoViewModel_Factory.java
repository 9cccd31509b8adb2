/*
 * Builds QuasarixPayAuthMoViewModel instances for Dagger. The factory keeps one Provider for each
 * of the five constructor dependencies. Each get() call asks every provider for a value and hands
 * the results to newInstance, which calls the constructor. create() wires the providers into a new
 * factory. newInstance can also be called directly with objects that are already resolved. Apart
 * from the five provider references, no state is kept between calls.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.mo;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayAuthMoViewModel_Factory implements Factory<QuasarixPayAuthMoViewModel> {
  /**
   * The providers are stored rather than resolved, so the dependencies are looked up only when
   * get() runs and never while the factory is being built.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<ConfigValue> configValueProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixPayAuthMoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AppCardManager> appCardManagerProvider, Provider<ConfigValue> configValueProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.configValueProvider = configValueProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public QuasarixPayAuthMoViewModel get() {
    // Arguments are fetched left to right in constructor order. If any provider throws, no view
    // model is created.
    return newInstance(applicationProvider.get(), registrationUseCaseProvider.get(), appCardManagerProvider.get(), configValueProvider.get(), uiTaggerProvider.get());
  }

  public static QuasarixPayAuthMoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AppCardManager> appCardManagerProvider, Provider<ConfigValue> configValueProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    // Each call returns a new factory. Nothing is cached here, unlike the key-module factory,
    // which hands out one shared instance.
    return new QuasarixPayAuthMoViewModel_Factory(applicationProvider, registrationUseCaseProvider, appCardManagerProvider, configValueProvider, uiTaggerProvider);
  }

  public static QuasarixPayAuthMoViewModel newInstance(Application application,
      RegistrationUseCase registrationUseCase, AppCardManager appCardManager,
      ConfigValue configValue, AdobeUITagger uiTagger) {
    return new QuasarixPayAuthMoViewModel(application, registrationUseCase, appCardManager, configValue, uiTagger);
  }
}
