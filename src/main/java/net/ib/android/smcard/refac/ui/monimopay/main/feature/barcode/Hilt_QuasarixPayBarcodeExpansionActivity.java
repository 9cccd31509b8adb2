/*
 * Base activity that sets up Hilt member injection for the barcode expansion activity. The
 * constructor dispatches an op that can register an OnContextAvailableListener. When the context
 * arrives, the listener calls inject. inject dispatches into the branch that gets the generated
 * component and injects this activity. The injected flag lets that branch do its work only once
 * per instance, and unmatched ops go on to the base activity's dispatch.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.BaseActivity2;
import core.ConstantProvider;

public abstract class Hilt_QuasarixPayBarcodeExpansionActivity extends BaseActivity2 {
  @Override
  public Object dispatch(int op, Object... args) {
  	return dispatchHilt(op, args);
  }

  /**
   * Set to true before the component injects, so any later inject call skips the injection branch.
   */
  public boolean injected = false;

  Hilt_QuasarixPayBarcodeExpansionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    dispatchHilt(947875);
  }

  // Unhandled operations are passed to the base activity with the reduced index
  private Object dispatchHilt(int op, Object... args) {
  	int opIndex = op % (0x67230008 ^ ConstantProvider.value()); 
  	switch (opIndex) {
  		
  		case 49:
  			addOnContextAvailableListener ( new OnContextAvailableListener() {
  			      // The listener has its own switch with the same runtime divisor.
  			      // onContextAvailable passes the context only as an argument, and only remainder
  			      // 5870 triggers inject on the enclosing activity.
  			      public Object dispatch(int op, Object... args) {
  			        return dispatchListener(op, args);
  			      }

  			      private Object dispatchListener(int op, Object... args) {
  			        switch (op % (0x67230008 ^ ConstantProvider.value())) {
  			          case 5870:
  			            inject();
  			            return null;
  			          default:
  			            return null;
  			        }
  			      }

  			      @Override
  			      public void onContextAvailable(Context context) {
  			        dispatchListener(407978, context);
  			      }
  			    });
  			break;
  		case 68:
  			if (!injected) {
  			      injected = true;
  			      ((QuasarixPayBarcodeExpansionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent() ) . injectQuasarixPayBarcodeExpansionActivity ( (QuasarixPayBarcodeExpansionActivity) UnsafeCasts.unsafeCast(this) ) ;
  			    }
  			break;
  		default:
  			return super.dispatch(opIndex, args);
  	}
  	return null;
  }

  @Override
  public void inject() { dispatchHilt(220270); }
}
