/*
 * Base activity that injects a ChargeCardRefundActivity once a context becomes available. The
 * constructor registers a listener, and the listener calls inject. inject runs only while injected
 * is false. It dispatches INIT_CALL_ID with this activity to get a component holder, then gets the
 * generated injector from that holder via GENERATED_COMPONENT_CALL_ID. Finally it hands the
 * activity, passed through INIT_CALL_ID again, to injectChargeCardRefundActivity.
 */
package com.quasarix.monimopay.presentation.chargecard.refund;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ChargeCardRefundActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChargeCardRefundActivity() {
    // Registering in the constructor ensures the listener is in place before any context is
    // attached.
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
        // The flag is assigned before the injection steps, so a throw later in this method does
        // not reset it. It becomes true only if the decoded value parses above zero.
        injected = Integer.parseInt(StringDecoder.decode(1363594907, 1904493867, -420960004, new byte[]{106}, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(1363594907, 1904493867, -420960004, new byte[]{106}, false)) > 0 ? 1 : 0];
        // The index is zero unless the decoded value parses above 1, so this activity goes into
        // the first slot of holderArgs.
        holderArgs[Integer.parseInt(StringDecoder.decode(1794120210, new byte[]{65}, -1883845865, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        // The holder is cast to GeneratedComponentManagerHolder before dispatch, and the result is
        // cast to the generated injector interface.
        ChargeCardRefundActivity_GeneratedInjector injector = (ChargeCardRefundActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(1794120210, new byte[]{65}, -1883845865, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(1363594907, 1904493867, -420960004, new byte[]{106}, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decode(1794120210, new byte[]{65}, -1883845865, false)) <= 1 ? 0 : 1] = this;
        // The dispatch result is cast to ChargeCardRefundActivity, so this only succeeds when the
        // running instance is that subclass.
        injector.injectChargeCardRefundActivity((ChargeCardRefundActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
