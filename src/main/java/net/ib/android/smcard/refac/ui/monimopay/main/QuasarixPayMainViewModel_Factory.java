/*
 * Builds QuasarixPayMainViewModel instances for Hilt from thirteen providers. create packs the
 * providers into a factory, and get or getModel later resolves every provider and calls
 * newInstance, which constructs the view model. Instance calls go through dispatchModel and static
 * calls through dispatchFactory, each reducing a fixed code modulo a runtime divisor. Arguments
 * travel as positional varargs arrays, so the order in create and newInstance must match the
 * indexes read in dispatchFactory. A code with no matching case yields null instead of an
 * exception, so a mismatch shows up only as a null view model or factory.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.DeviceCheckUseCase;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.PaymentCodeUseCase;
import com.belrelor.appcard.manager.E2EValidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeValidManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.QrCodeManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class QuasarixPayMainViewModel_Factory implements Factory {
  /**
   * The fields are public and final, so the same provider objects serve every view model this
   * factory builds.
   */
  public final Provider<Application> applicationProvider;
  public final Provider<ConfigValue> configValueProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<BarcodeManager> barcodeManagerProvider;

  public final Provider<BarcodeValidManager> validManagerProvider;

  public final Provider<QrCodeManager> qrCodeManagerProvider;

  public final Provider<PaymentCardManager> paymentCardManagerProvider;

  public final Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider;

  public final Provider<MainUseCase> mainUseCaseProvider;

  public final Provider<PaymentCodeUseCase> paymentCodeUseCaseProvider;

  public final Provider<E2EValidManager> e2eValidManagerProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  /**
   * Stores the providers unchecked; a null one fails only when a view model is built and its get()
   * is called.
   */
  public QuasarixPayMainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ConfigValue> configValueProvider, Provider<FidoManager> fidoManagerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<BarcodeManager> barcodeManagerProvider,
      Provider<BarcodeValidManager> validManagerProvider,
      Provider<QrCodeManager> qrCodeManagerProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<PaymentCodeUseCase> paymentCodeUseCaseProvider,
      Provider<E2EValidManager> e2eValidManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    this.applicationProvider = applicationProvider;
    this.configValueProvider = configValueProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.barcodeManagerProvider = barcodeManagerProvider;
    this.validManagerProvider = validManagerProvider;
    this.qrCodeManagerProvider = qrCodeManagerProvider;
    this.paymentCardManagerProvider = paymentCardManagerProvider;
    this.deviceCheckUseCaseProvider = deviceCheckUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.paymentCodeUseCaseProvider = paymentCodeUseCaseProvider;
    this.e2eValidManagerProvider = e2eValidManagerProvider;
    this.uiTaggerProvider = uiTaggerProvider;
  }

  // The call code is reduced by a runtime modulus to pick the branch.
  private  Object dispatchModel(int code, Object... args) {
    // The branch depends on the remainder against ConstantProvider.value(), and unmatched codes
    // return null.
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 2225:
            // Lets the Factory.get() path reach the typed getModel, so both entry points share one
            // construction branch.
            return getModel();
      case 1:
            // Resolves all thirteen providers in constructor order on every call, so each call
            // builds a new view model with freshly fetched dependencies.
            return newInstance(applicationProvider.get(), configValueProvider.get(), fidoManagerProvider.get(), appCardManagerProvider.get(), barcodeManagerProvider.get(), validManagerProvider.get(), qrCodeManagerProvider.get(), paymentCardManagerProvider.get(), deviceCheckUseCaseProvider.get(), mainUseCaseProvider.get(), paymentCodeUseCaseProvider.get(), e2eValidManagerProvider.get(), uiTaggerProvider.get());
    }
    return null;
  }

  public  Object dispatch(int code, Object... args) {
    return dispatchModel(code,args);
  }

  @Override
  public  Object get() {
    // Returns Object as the raw Factory interface requires; callers cast the result to the view
    // model.
    return dispatchModel(270297);
  }

  public  QuasarixPayMainViewModel getModel() {
      // The cast succeeds on null, so an unmatched code gives a null view model here rather than
      // an exception.
      return (QuasarixPayMainViewModel)dispatchModel(545719);
  }

  public static QuasarixPayMainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ConfigValue> configValueProvider, Provider<FidoManager> fidoManagerProvider,
      Provider<AppCardManager> appCardManagerProvider,
      Provider<BarcodeManager> barcodeManagerProvider,
      Provider<BarcodeValidManager> validManagerProvider,
      Provider<QrCodeManager> qrCodeManagerProvider,
      Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<PaymentCodeUseCase> paymentCodeUseCaseProvider,
      Provider<E2EValidManager> e2eValidManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
    // The varargs order here becomes args[0] to args[12] in the case that builds the factory; keep
    // it in step with the constructor parameters.
    return (QuasarixPayMainViewModel_Factory) dispatchFactory(737201,
         applicationProvider,  configValueProvider,  fidoManagerProvider,  appCardManagerProvider,  barcodeManagerProvider,  validManagerProvider,  qrCodeManagerProvider,  paymentCardManagerProvider,  deviceCheckUseCaseProvider,  mainUseCaseProvider,  paymentCodeUseCaseProvider,  e2eValidManagerProvider,  uiTaggerProvider);
  }

  public static QuasarixPayMainViewModel newInstance(Application application,
      ConfigValue configValue, FidoManager fidoManager, AppCardManager appCardManager,
      BarcodeManager barcodeManager, BarcodeValidManager validManager, QrCodeManager qrCodeManager,
      PaymentCardManager paymentCardManager, DeviceCheckUseCase deviceCheckUseCase,
      MainUseCase mainUseCase, PaymentCodeUseCase paymentCodeUseCase,
      E2EValidManager e2eValidManager, AdobeUITagger uiTagger) {
    // Passes the thirteen dependencies in the order the construction case reads them; a wrong
    // order fails with ClassCastException at the cast for that index.
    return (QuasarixPayMainViewModel) dispatchFactory(832942,
         application,  configValue,  fidoManager,  appCardManager,  barcodeManager,  validManager,  qrCodeManager,  paymentCardManager,  deviceCheckUseCase,  mainUseCase,  paymentCodeUseCase,  e2eValidManager,  uiTagger);
  }

  /**
   * Static dispatcher for the two creation paths: one constructs the view model from resolved
   * values, the other constructs this factory from providers.
   */
  public static Object dispatchFactory(int code, Object... args) {
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 4:
            // Each argument is cast by position, so args must hold at least thirteen entries or
            // the reads throw ArrayIndexOutOfBoundsException.
            Application application=( Application)args[0];
            ConfigValue configValue=( ConfigValue)args[1];
            FidoManager fidoManager=( FidoManager)args[2];
            AppCardManager appCardManager=( AppCardManager)args[3];
            BarcodeManager barcodeManager=( BarcodeManager)args[4];
            BarcodeValidManager validManager=( BarcodeValidManager)args[5];
            QrCodeManager qrCodeManager=( QrCodeManager)args[6];
            PaymentCardManager paymentCardManager=( PaymentCardManager)args[7];
            DeviceCheckUseCase deviceCheckUseCase=( DeviceCheckUseCase)args[8];
            MainUseCase mainUseCase=( MainUseCase)args[9];
            PaymentCodeUseCase paymentCodeUseCase=( PaymentCodeUseCase)args[10];
            E2EValidManager e2eValidManager=( E2EValidManager)args[11];
            AdobeUITagger uiTagger=( AdobeUITagger)args[12];
              // Builds a new view model on each call; nothing is cached here.
              return new QuasarixPayMainViewModel(application, configValue, fidoManager, appCardManager, barcodeManager, validManager, qrCodeManager, paymentCardManager, deviceCheckUseCase, mainUseCase, paymentCodeUseCase, e2eValidManager, uiTagger);
      case 3:
            // Reads the providers at the same indexes create used when packing them.
            Provider<Application> applicationProvider=( Provider<Application>)args[0];
            Provider<ConfigValue> configValueProvider=( Provider<ConfigValue>)args[1];
            Provider<FidoManager> fidoManagerProvider=( Provider<FidoManager>)args[2];
            Provider<AppCardManager> appCardManagerProvider=( Provider<AppCardManager>)args[3];
            Provider<BarcodeManager> barcodeManagerProvider=( Provider<BarcodeManager>)args[4];
            Provider<BarcodeValidManager> validManagerProvider=( Provider<BarcodeValidManager>)args[5];
            Provider<QrCodeManager> qrCodeManagerProvider=( Provider<QrCodeManager>)args[6];
            Provider<PaymentCardManager> paymentCardManagerProvider=( Provider<PaymentCardManager>)args[7];
            Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider=( Provider<DeviceCheckUseCase>)args[8];
            Provider<MainUseCase> mainUseCaseProvider=( Provider<MainUseCase>)args[9];
            Provider<PaymentCodeUseCase> paymentCodeUseCaseProvider=( Provider<PaymentCodeUseCase>)args[10];
            Provider<E2EValidManager> e2eValidManagerProvider=( Provider<E2EValidManager>)args[11];
            Provider<AdobeUITagger> uiTaggerProvider=( Provider<AdobeUITagger>)args[12];
              // Returns a new factory each time create is called; there is no shared instance on
              // this path.
              return new QuasarixPayMainViewModel_Factory(applicationProvider, configValueProvider, fidoManagerProvider, appCardManagerProvider, barcodeManagerProvider, validManagerProvider, qrCodeManagerProvider, paymentCardManagerProvider, deviceCheckUseCaseProvider, mainUseCaseProvider, paymentCodeUseCaseProvider, e2eValidManagerProvider, uiTaggerProvider);
    }
    // Any code that reduces to neither case yields null, which create and newInstance then cast
    // and return.
    return null;
  }
}
