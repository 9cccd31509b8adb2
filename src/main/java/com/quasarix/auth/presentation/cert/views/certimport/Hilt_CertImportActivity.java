/*
 * Base class that injects CertImportActivity once its context is available. The constructor
 * registers a listener, and that listener calls inject. inject runs three CallDispatcher2 calls in
 * order: get a component holder for this activity, get the generated injector from it, then
 * resolve the activity passed to that injector. The injected flag stops this sequence from
 * repeating.
 */
package com.quasarix.auth.presentation.cert.views.certimport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_CertImportActivity extends BaseActivity {
  /**
   * Set inside inject before any dispatch runs, so a call that fails partway is not retried by a
   * later call.
   */
  public boolean injected = false;

  public Hilt_CertImportActivity() {
    // Registering in the constructor makes sure the listener exists before the context becomes
    // available, so injection is not skipped.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    try {
      if (!injected) {
        // The flag becomes true only if the decoded string parses to an integer above zero;
        // otherwise later calls run the sequence again.
        injected = Integer.parseInt(StringDecoder.decodeRange(-1026144121, -1709428864, 473284400, new byte[]{123}, -302010566, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeRange(-1026144121, -1709428864, 473284400, new byte[]{123}, -302010566, false)) > 0 ? 1 : 0];
        // The slot index (0 or 1) must be below the length chosen on the line above, or the store
        // throws ArrayIndexOutOfBoundsException.
        holderArgs[Integer.parseInt(StringDecoder.decodeShort(2056451948, -208100005, new byte[]{-114}, false)) > 1 ? 1 : 0] = this;
        // First dispatch: turns this activity into the component holder. The second dispatch, on
        // that holder, yields the injector.
        GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        CertImportActivity_GeneratedInjector injector = (CertImportActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeShort(2056451948, -208100005, new byte[]{-114}, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeRange(-1026144121, -1709428864, 473284400, new byte[]{123}, -302010566, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeShort(2056451948, -208100005, new byte[]{-114}, false)) <= 1 ? 0 : 1] = this;
        // Third dispatch resolves the activity instance to inject; its result must be a
        // CertImportActivity, or the cast throws ClassCastException.
        injector.injectCertImportActivity((CertImportActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
