/*
 * Builds QuasarixPayTermsViewModel objects from four injected providers, with every entry point
 * going through an integer-keyed switch. The instance methods get, getViewModel and dispatch all
 * call provideModel. Its case 1 takes one value from each provider and passes them to newInstance.
 * The static create and newInstance both call construct, which either wraps four providers in a
 * new factory or calls the view model constructor. Which case runs depends on op modulo a value
 * derived at runtime from ConstantProvider, so the outcome of each call rests on that value.
 */
package net.ib.android.smcard.refac.ui.monimopay.main;

import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.TermsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.refac.repository.TermsRepository;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeManager;

public final class QuasarixPayTermsViewModel_Factory implements Factory {
  /**
   * Read only by provideModel's case 1, which calls get on each of the four providers exactly once
   * for each view model it builds.
   */
  public final Provider<ConfigValue> configValueProvider;

  public final Provider<TermsRepository> termsRepositoryProvider;

  public final Provider<TermsUseCase> termsUseCaseProvider;

  public final Provider<BarcodeManager> barcodeManagerProvider;

  public QuasarixPayTermsViewModel_Factory(Provider<ConfigValue> configValueProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<TermsUseCase> termsUseCaseProvider,
      Provider<BarcodeManager> barcodeManagerProvider) {
    this.configValueProvider = configValueProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.termsUseCaseProvider = termsUseCaseProvider;
    this.barcodeManagerProvider = barcodeManagerProvider;
  }

  /**
   * Passes op and args through unchanged, so callers get the same case selection as get and
   * getViewModel.
   */
  public Object dispatch(int op, Object... args) {
    return provideModel(op,args);
  }

  @Override
  public Object get() {
    return provideModel(490499);
  }

  public QuasarixPayTermsViewModel getViewModel() {
    return (QuasarixPayTermsViewModel)provideModel(794643);
  }

  public static QuasarixPayTermsViewModel_Factory create(
      Provider<ConfigValue> configValueProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<TermsUseCase> termsUseCaseProvider,
      Provider<BarcodeManager> barcodeManagerProvider) { return (QuasarixPayTermsViewModel_Factory)construct(201057,configValueProvider,termsRepositoryProvider,termsUseCaseProvider,barcodeManagerProvider); }

  public static QuasarixPayTermsViewModel newInstance(ConfigValue configValue,
      TermsRepository termsRepository, TermsUseCase termsUseCase, BarcodeManager barcodeManager) { return (QuasarixPayTermsViewModel)construct(775498,configValue,termsRepository,termsUseCase,barcodeManager); }

  // The operation is selected by reducing op with a runtime key
  public static Object construct(int op, Object... args) {
  	Object o=null;
  	// Arguments are positional and cast unchecked. Case 3 expects four Provider objects ordered
  	// config, terms repository, terms use case, barcode manager, and case 4 expects the unwrapped
  	// values in that same order. Fewer than four args throws ArrayIndexOutOfBoundsException, and a
  	// wrong type throws ClassCastException. Any other remainder returns null, so the casts in
  	// create and newInstance then yield null.
  	switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		
  		case 3:
  			Provider configValueProvider2 = (Provider)args[0];
  			Provider termsRepositoryProvider2 = (Provider)args[1];
  			Provider termsUseCaseProvider2 = (Provider)args[2];
  			Provider barcodeManagerProvider2 = (Provider)args[3];
  			o = new QuasarixPayTermsViewModel_Factory(configValueProvider2,termsRepositoryProvider2,termsUseCaseProvider2,barcodeManagerProvider2);
  	        break;
  		case 4:
  			ConfigValue configValue2 = (ConfigValue)args[0];
  			TermsRepository termsRepository2 = (TermsRepository)args[1];
  			TermsUseCase termsUseCase2 = (TermsUseCase)args[2];
  			BarcodeManager barcodeManager2 = (BarcodeManager)args[3];
  			o = new QuasarixPayTermsViewModel(configValue2,termsRepository2,termsUseCase2,barcodeManager2);
  	        break;
  		default:o=null;
  	}
  	return o;
  }

  /**
   * Case 1 takes the providers in declaration order and passes the four values to newInstance,
   * which goes through construct, a second switch reduced by the same divisor. An unmatched
   * remainder returns null instead of throwing, so get can hand null to its caller.
   */
  private Object provideModel(int op, Object... args) {
  	Object o=null;
  	switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		
  		case 1:
  			o = newInstance(
  		        configValueProvider.get(),
  		        termsRepositoryProvider.get(),
  		        termsUseCaseProvider.get(),
  		        barcodeManagerProvider.get());
  	        break;
  		case 2225:
  			o = getViewModel();
  	        break;
  		default:o=null;
  	}
  	return o;
  }
}
