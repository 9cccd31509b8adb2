/*
 * Produces the card-password view model from four stored providers. get() and getViewModel() route
 * through provideModel. Its value-building branch pulls one value from each provider and passes
 * them to newInstance. newInstance goes through dispatchConstruction to call the view model's
 * constructor. create() uses the same static dispatcher to build the factory itself. Every
 * dispatcher reduces its code modulo a divisor computed from ConstantProvider.value(), so the
 * branch a fixed code reaches depends on that constant. Codes that match nothing return null
 * rather than failing.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword;

import android.app.Application;

import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayAuthCardPwViewModel_Factory implements Factory {
  /**
   * Each get() call draws fresh from these providers; the factory never caches a built view model.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<PaymentCardManager> paymentCardManagerProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixPayAuthCardPwViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.paymentCardManagerProvider = paymentCardManagerProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  private Object provideModel(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Providers are read in constructor-argument order (application, registration use case,
        // payment card manager, ui tagger), and each get() runs before construction.
        return newInstance(applicationProvider.get(), registrationUseCaseProvider.get(), paymentCardManagerProvider.get(), uiTaggerProvider.get());
      case 2225:
        return getViewModel();
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return provideModel(code, args);
  }

  /**
   * Returns null when the reduced code misses every constructing branch, so callers relying on a
   * non-null result depend on the constant.
   */
  @Override
  public Object get() {
    return provideModel(279871);
  }

  public QuasarixPayAuthCardPwViewModel getViewModel() {
    // The cast of a null result succeeds and passes the null on, so a miss here only shows up when
    // the caller uses the view model.
    return (QuasarixPayAuthCardPwViewModel) provideModel(708477);
  }

  public static QuasarixPayAuthCardPwViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    // The argument order must match the constructing branch's positional reads of args[0] through
    // args[3].
    return (QuasarixPayAuthCardPwViewModel_Factory) dispatchConstruction(28725, applicationProvider, registrationUseCaseProvider, paymentCardManagerProvider, uiTaggerProvider);
  }

  public static QuasarixPayAuthCardPwViewModel newInstance(Application application,
      RegistrationUseCase registrationUseCase, PaymentCardManager paymentCardManager,
      AdobeUITagger uiTagger) {
    // Arguments are forwarded positionally; swapping two of them compiles here but throws
    // ClassCastException inside the dispatcher.
    return (QuasarixPayAuthCardPwViewModel) dispatchConstruction(804220, application, registrationUseCase, paymentCardManager, uiTagger);
  }

  /**
   * Both branches take four arguments and differ only by code, so a code routed to the wrong
   * branch fails on the first cast rather than building the wrong object.
   */
  public static Object dispatchConstruction(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        Provider<Application> applicationProvider = (Provider<Application>) args[0];
        Provider<RegistrationUseCase> registrationUseCaseProvider = (Provider<RegistrationUseCase>) args[1];
        Provider<PaymentCardManager> paymentCardManagerProvider = (Provider<PaymentCardManager>) args[2];
        Provider<AdobeUITagger> uiTaggerProvider = (Provider<AdobeUITagger>) args[3];
        return new QuasarixPayAuthCardPwViewModel_Factory(applicationProvider, registrationUseCaseProvider, paymentCardManagerProvider, uiTaggerProvider);
      case 4:
        android.app.Application application = (android.app.Application) args[0];
        com.belrelor.appcard.domain.usecase.RegistrationUseCase registrationUseCase = (com.belrelor.appcard.domain.usecase.RegistrationUseCase) args[1];
        net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager paymentCardManager = (net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager) args[2];
        net.ib.android.smcard.solution.adobe.AdobeUITagger uiTagger = (net.ib.android.smcard.solution.adobe.AdobeUITagger) args[3];
        // The view model is built directly, outside any provider, so each call yields a distinct
        // instance.
        return new QuasarixPayAuthCardPwViewModel(application, registrationUseCase, paymentCardManager, uiTagger);
      default:
        return null;
    }
  }
}
