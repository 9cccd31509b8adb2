/*
 * Builds a QuasarixPayAuthArsViewModel for dependency injection from three providers: an
 * Application, a RegistrationUseCase and an AdobeUITagger. Each public entry point passes a fixed
 * selector to invokeInstance or invokeStatic. Those methods reduce the selector modulo a key
 * computed at runtime from ConstantProvider.value() and run the matching case. The instance path
 * takes one value from each stored provider and hands them to newInstance. The static path either
 * wraps the providers in a new factory or constructs the view model directly, and a remainder that
 * matches no case yields null.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.ars;

import android.app.Application;

import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayAuthArsViewModel_Factory implements Factory {
  /**
   * The providers are stored unresolved; get() is called on them only when a view model is built,
   * once per build.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixPayAuthArsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  @Override
  public QuasarixPayAuthArsViewModel get() {
    // The selector is fixed, but the branch it reaches depends on the runtime modulus; if the
    // remainder hits the default case, null passes through the cast unchanged.
    return (QuasarixPayAuthArsViewModel) invokeInstance(698903);
  }

  public static QuasarixPayAuthArsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    // The providers travel as args[0], args[1] and args[2], and the static case casts them back by
    // position, so this order must match the constructor's parameter order.
    return (QuasarixPayAuthArsViewModel_Factory) invokeStatic(344667, applicationProvider,
        registrationUseCaseProvider, uiTaggerProvider);
  }

  public static QuasarixPayAuthArsViewModel newInstance(Application application,
      RegistrationUseCase registrationUseCase, AdobeUITagger uiTagger) {
    return (QuasarixPayAuthArsViewModel) invokeStatic(105318, application, registrationUseCase, uiTagger);
  }

  /**
   * Lets a caller that holds only a selector and arguments reach the private instance switch.
   */
  public Object dispatch(int selector, Object... args) {
    return invokeInstance(selector, args);
  }

  // Picks a branch by the selector modulo a runtime key.
  private Object invokeInstance(int selector, Object... args) {
    QuasarixPayAuthArsViewModel model;
    // The divisor is 0x67230008 XOR ConstantProvider.value(). Java's % keeps the sign of the
    // dividend, so a negative selector gives a remainder of zero or below and lands in default. A
    // divisor of zero throws ArithmeticException.
    switch (selector % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // The providers are queried here, in constructor order, each time this case runs.
        model = newInstance(applicationProvider.get(), registrationUseCaseProvider.get(),
            uiTaggerProvider.get());
        break;
      case 2225:
        model = get();
        break;
      default:
        return null;
    }
    return model;
  }

  // Picks a branch by the selector modulo a runtime key.
  public static Object invokeStatic(int selector, Object... args) {
    Object result;
    switch (selector % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
        {
          Provider provider = (Provider) args[0];
          Provider provider1 = (Provider) args[1];
          Provider provider2 = (Provider) args[2];
          // These are raw Provider casts. A wrong argument type fails here with
          // ClassCastException, and fewer than three arguments fail with
          // ArrayIndexOutOfBoundsException.
          result = new QuasarixPayAuthArsViewModel_Factory(provider, provider1, provider2);
          break;
        }
      case 4:
        {
          Application application = (Application) args[0];
          RegistrationUseCase ruc = (RegistrationUseCase) args[1];
          AdobeUITagger tagger = (AdobeUITagger) args[2];
          // Uses dependencies the caller has already resolved, so no provider is consulted on this
          // path.
          result = new QuasarixPayAuthArsViewModel(application, ruc, tagger);
          break;
        }
      default:
        return null;
    }
    return result;
  }
}
