/*
 * Builds a QuasarixPayAuthCardNumberViewModel from two providers, a RegistrationUseCase and a
 * ConfigValue. get(), create() and newInstance() each send a fixed selector into a switch keyed by
 * the selector modulo 0x67230008 XOR ConstantProvider.value(). The instance case resolves both
 * providers and calls newInstance. The static cases either build a factory around two providers or
 * construct the view model from resolved values, and an unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

public final class QuasarixPayAuthCardNumberViewModel_Factory implements Factory {
  /**
   * Resolved only inside invokeInstance, once per built view model.
   */
  public final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public final Provider<ConfigValue> configValueProvider;

  public QuasarixPayAuthCardNumberViewModel_Factory(
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<ConfigValue> configValueProvider) {
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.configValueProvider = configValueProvider;
  }

  @Override
  public QuasarixPayAuthCardNumberViewModel get() {
    // If the remainder lands in default, get() returns null rather than throwing.
    return (QuasarixPayAuthCardNumberViewModel) invokeInstance(38297);
  }

  public static QuasarixPayAuthCardNumberViewModel_Factory create(
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<ConfigValue> configValueProvider) {
    // The providers become args[0] and args[1], in this order, to match the positional casts in
    // the static case.
    return (QuasarixPayAuthCardNumberViewModel_Factory) invokeStatic(919107, registrationUseCaseProvider,
        configValueProvider);
  }

  public static QuasarixPayAuthCardNumberViewModel newInstance(RegistrationUseCase registrationUseCase,
      ConfigValue configValue) {
    return (QuasarixPayAuthCardNumberViewModel) invokeStatic(344668, registrationUseCase, configValue);
  }

  /**
   * Public route into the private instance switch for an arbitrary selector.
   */
  public Object dispatch(int selector, Object... args) {
    return invokeInstance(selector, args);
  }

  // Picks a branch by the selector modulo a runtime key.
  private Object invokeInstance(int selector, Object... args) {
    QuasarixPayAuthCardNumberViewModel model;
    // A negative selector gives a remainder of zero or below and reaches default, and a zero
    // divisor throws ArithmeticException.
    switch (selector % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Both providers are called here, in parameter order, each time this case runs.
        model = newInstance(registrationUseCaseProvider.get(), configValueProvider.get());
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
          // Raw casts: a wrong type throws ClassCastException, and a missing argument throws
          // ArrayIndexOutOfBoundsException.
          result = new QuasarixPayAuthCardNumberViewModel_Factory(provider, provider1);
          break;
        }
      case 4:
        {
          RegistrationUseCase ruc = (RegistrationUseCase) args[0];
          ConfigValue value = (ConfigValue) args[1];
          // Constructs directly from resolved values, with no provider involved.
          result = new QuasarixPayAuthCardNumberViewModel(ruc, value);
          break;
        }
      default:
        return null;
    }
    return result;
  }
}
