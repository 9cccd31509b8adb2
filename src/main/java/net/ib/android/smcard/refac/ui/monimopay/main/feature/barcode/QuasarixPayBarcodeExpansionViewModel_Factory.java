/*
 * Builds QuasarixPayBarcodeExpansionViewModel objects from application, config, barcode manager
 * and validity manager providers. get, getViewModel and dispatch go through provideModel, and its
 * case 1 pulls one value from each provider and calls newInstance. newInstance and create both
 * call the static construct switch. construct either wraps the providers in a new factory or calls
 * the view model constructor. Every switch reduces op modulo a value derived from ConstantProvider
 * at runtime, and an unmatched remainder returns null rather than throwing.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode;

import android.app.Application;

import com.belrelor.appcard.data.config.ConfigValue;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeManager;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.BarcodeValidManager;

public final class QuasarixPayBarcodeExpansionViewModel_Factory implements Factory {
  /**
   * Only provideModel case 1 reads these providers, calling get on each one once per view model it
   * builds.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<ConfigValue> configValueProvider;

  public final Provider<BarcodeManager> barcodeManagerProvider;

  public final Provider<BarcodeValidManager> validManagerProvider;

  public QuasarixPayBarcodeExpansionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ConfigValue> configValueProvider, Provider<BarcodeManager> barcodeManagerProvider,
      Provider<BarcodeValidManager> validManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.configValueProvider = configValueProvider;
    this.barcodeManagerProvider = barcodeManagerProvider;
    this.validManagerProvider = validManagerProvider;
  }

  /**
   * Passes its arguments straight to provideModel, so it follows the same case selection as get.
   */
  public Object dispatch(int op, Object... args) {
  	return provideModel(op,args);
  }

  @Override
  public Object get() { return (Object)provideModel(806441); }

  public QuasarixPayBarcodeExpansionViewModel getViewModel() {
  	return (QuasarixPayBarcodeExpansionViewModel)provideModel(928679);
  }

  public static QuasarixPayBarcodeExpansionViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ConfigValue> configValueProvider,
      Provider<BarcodeManager> barcodeManagerProvider,
      Provider<BarcodeValidManager> validManagerProvider) {
      // Arguments go through construct in the order application, config, barcode manager, validity
      // manager. Case 3 relies on that order for its positional casts.
      return (QuasarixPayBarcodeExpansionViewModel_Factory)construct(306371, applicationProvider, configValueProvider,
    	      barcodeManagerProvider, validManagerProvider);
  }

  public static QuasarixPayBarcodeExpansionViewModel newInstance(Application application,
      ConfigValue configValue, BarcodeManager barcodeManager, BarcodeValidManager validManager) {
    	return (QuasarixPayBarcodeExpansionViewModel)construct(239354, application, configValue, barcodeManager, validManager);
  }
  
  // The operation is selected by reducing op with a runtime key
  public static Object construct(int op, Object... args) {
  	Object o=null;
  	// Case 3 casts args to Provider, and case 4 casts them to the concrete dependency types, both
  	// in the same four-slot order. Fewer than four arguments throws
  	// ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
  	switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		
  		case 3:
  			Provider applicationProvider0 = (Provider)args[0];
  			Provider configValueProvider0 = (Provider)args[1];
  			Provider barcodeManagerProvider0 = (Provider)args[2];
  			Provider validManagerProvider0 = (Provider)args[3];
  			o = new QuasarixPayBarcodeExpansionViewModel_Factory(applicationProvider0,configValueProvider0,barcodeManagerProvider0,validManagerProvider0);
  	        break;
  		case 4:
  			Application application2 = (Application)args[0];
  			ConfigValue configValue2 = (ConfigValue)args[1];
  			BarcodeManager barcodeManager2 = (BarcodeManager)args[2];
  			BarcodeValidManager validManager2 = (BarcodeValidManager)args[3];
  			o=new QuasarixPayBarcodeExpansionViewModel(application2,configValue2,barcodeManager2,validManager2);
  	        break;
  		default:o=null;
  	}
  	return o;
  }
  
  private Object provideModel(int op, Object... args) {
  	Object o=null;
  	// Case 1 gets the four dependencies in declaration order and builds through newInstance. So
  	// the view model is built only through construct, and construct's divisor must also map that
  	// op to its constructor case for a non-null result.
  	switch (op % (0x67230008 ^ ConstantProvider.value())) {
  		
  		case 1:
  			o = newInstance(
  		        applicationProvider.get(),
  		        configValueProvider.get(),
  		        barcodeManagerProvider.get(),
  		        validManagerProvider.get()
  		        );
  	        break;
  		case 2225:
  			o = getViewModel();
  	        break;
  		default:o=null;
  	}
  	return o;
  	
  }
}
