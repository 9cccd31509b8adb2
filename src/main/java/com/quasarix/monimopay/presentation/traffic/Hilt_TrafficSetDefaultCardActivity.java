/*
 * Wires the set-default-card activity to its generated injector on first Context availability. The
 * constructor's listener calls inject(), which does nothing once injected is true. Otherwise it
 * dispatches INIT_CALL_ID with this activity for a holder, COMPONENT_CALL_ID on that holder for
 * the injector, and INIT_CALL_ID again for the activity object to inject. Errors propagate
 * unchecked.
 */
package com.quasarix.monimopay.presentation.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TrafficSetDefaultCardActivity extends BaseTrafficActivity {
  public boolean injected = false;

  public Hilt_TrafficSetDefaultCardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection needs no call from subclasses; the listener fires
    // when the activity gains its Context.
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
        injected = Integer.parseInt(StringDecoder.decodeFirst(-1348385716, 1888216732, new byte[] {65}, -1591038560, 20674742, false)) > 0;
        // Resolve the component holder for this activity through the dispatcher.
        int initCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(-1348385716, 1888216732, new byte[] {65}, -1591038560, 20674742, false)) > 0 ? 1 : 0];
        // The parsed value decides the slot: above 1 gives index 1, otherwise index 0.
        holderArgs[Integer.parseInt(StringDecoder.decodeSixth(-284370836, 1370810342, new byte[] {-96}, 1649206262, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, initCallId, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeSixth(-284370836, 1370810342, new byte[] {-96}, 1649206262, false)) > 1 ? 1 : 0]);
        // A component that does not implement the set-default-card injector fails this cast with
        // ClassCastException.
        TrafficSetDefaultCardActivity_GeneratedInjector injector = (TrafficSetDefaultCardActivity_GeneratedInjector) component;
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(-1348385716, 1888216732, new byte[] {65}, -1591038560, 20674742, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeSixth(-284370836, 1370810342, new byte[] {-96}, 1649206262, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectTrafficSetDefaultCardActivity((TrafficSetDefaultCardActivity) activity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked generic cast, erased at runtime, lets the caller throw any Throwable without
   * declaring it; the method itself never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
