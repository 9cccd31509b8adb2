/*
 * Builds QuasarixPayPayViewModel instances for dependency injection from eight Providers held by
 * the factory. Each public entry point goes through one of two switch-based dispatchers. The
 * instance dispatcher reads each Provider's current value and passes them to newInstance. The
 * static dispatcher either constructs a factory from eight Provider arguments or calls the
 * view-model constructor with eight typed arguments. The branch that runs depends on the flag
 * reduced modulo a divisor computed at run time from ConstantProvider, so a flag that lands on no
 * case yields null instead of an object.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay.viewmodel;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.DeviceCheckUseCase;
import com.belrelor.appcard.manager.E2EValidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import runtime.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.AuthManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayPayViewModel_Factory implements Factory {
  /**
   * Each Provider is stored as given and has get() called on it only when a view model is built.
   * The field order matches the constructor and create argument order.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<PaymentCardManager> paymentCardManagerProvider;

  public final Provider<ConfigValue> configValueProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider;

  public final Provider<E2EValidManager> e2eValidManagerProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public QuasarixPayPayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<ConfigValue> configValueProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider,
      Provider<E2EValidManager> e2eValidManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentCardManagerProvider = paymentCardManagerProvider;
    this.configValueProvider = configValueProvider;
    this.authManagerProvider = authManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.deviceCheckUseCaseProvider = deviceCheckUseCaseProvider;
    this.e2eValidManagerProvider = e2eValidManagerProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  // Selects the instance operation by the flag modulo the runtime value.
  private Object provideViewModel(int flag, Object... args) {
    QuasarixPayPayViewModel viewModel;
    // The divisor is 0x67230008 XORed with ConstantProvider's value, so the case a given flag
    // reaches depends on that value. A divisor of zero would throw ArithmeticException, and a
    // negative flag gives a remainder of zero or below, which matches no case here.
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 1:
      // Calls get() on all eight Providers in a fixed order and hands the values to newInstance,
      // which goes back through dispatchCreation to reach the constructor.
      viewModel = newInstance(applicationProvider.get(), paymentCardManagerProvider.get(),
          configValueProvider.get(), authManagerProvider.get(), appCardManagerProvider.get(),
          deviceCheckUseCaseProvider.get(), e2eValidManagerProvider.get(), uiTaggerProvider.get());
      break;
    case 2225:
      // getViewModel re-enters this dispatcher with its own flag, so this case returns whatever
      // that flag selects.
      viewModel = getViewModel();
      break;
    default:
      // Any other remainder returns null, and the typed wrappers pass that null on unchanged
      // through their casts.
      return null;
    }
    return viewModel;
  }

  // Selects the static operation by the flag modulo the runtime value.
  public static Object dispatchCreation(int flag, Object... args) {
    Object result;
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 3:
      // Positional arguments are cast to raw Provider in the constructor's order. A shorter args
      // array throws ArrayIndexOutOfBoundsException, and an argument that is not a Provider throws
      // ClassCastException here.
      result = new QuasarixPayPayViewModel_Factory((Provider) args[0], (Provider) args[1],
          (Provider) args[2], (Provider) args[3], (Provider) args[4], (Provider) args[5],
          (Provider) args[6], (Provider) args[7]);
      break;
    case 4:
      // Calls the view-model constructor directly with the eight typed arguments; no other line in
      // this file calls that constructor.
      result = new QuasarixPayPayViewModel((Application) args[0], (PaymentCardManager) args[1],
          (ConfigValue) args[2], (AuthManager) args[3], (AppCardManager) args[4],
          (DeviceCheckUseCase) args[5], (E2EValidManager) args[6], (AdobeUITagger) args[7]);
      break;
    default:
      return null;
    }
    return result;
  }

  /**
   * Forwards any flag and arguments to the instance dispatcher, so outside callers can reach the
   * same cases as get and getViewModel.
   */
  public Object dispatch(int flag, Object... args) {
    return provideViewModel(flag, args);
  }

  @Override
  public Object get() {
    // Dagger's Factory.get: the fixed flag is resolved by the instance dispatcher, and the result
    // is returned as an untyped Object.
    return provideViewModel(222427);
  }

  public QuasarixPayPayViewModel getViewModel() {
    // Typed variant of get. It casts whatever the dispatcher returns, so a null from an unmatched
    // case comes back as null.
    return (QuasarixPayPayViewModel) provideViewModel(469127);
  }

  public static QuasarixPayPayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<ConfigValue> configValueProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider,
      Provider<E2EValidManager> e2eValidManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
    // Passes the eight Providers positionally to dispatchCreation and casts the result, so their
    // order must match the factory-constructor branch there.
    return (QuasarixPayPayViewModel_Factory) dispatchCreation(449981, applicationProvider, paymentCardManagerProvider, configValueProvider, authManagerProvider, appCardManagerProvider, deviceCheckUseCaseProvider, e2eValidManagerProvider, uiTaggerProvider);
  }

  public static QuasarixPayPayViewModel newInstance(Application application,
      PaymentCardManager paymentCardManager, ConfigValue configValue, AuthManager authManager,
      AppCardManager appCardManager, DeviceCheckUseCase deviceCheckUseCase,
      E2EValidManager e2eValidManager, AdobeUITagger uiTagger) {
    // Builds one view model from already-resolved dependencies through dispatchCreation; the
    // argument order must match that method's constructor branch.
    return (QuasarixPayPayViewModel) dispatchCreation(612740, application, paymentCardManager, configValue, authManager, appCardManager, deviceCheckUseCase, e2eValidManager, uiTagger);
  }
}
