/*
 * Runs field injection for the post-retry activity once, when its Context first becomes available
 * through the listener the constructor registers. inject() asks CallDispatcher2 for a component
 * holder built from this activity and takes the holder's component as the generated injector. It
 * then injects the activity returned by a further dispatch on the same call id.
 */
package com.quasarix.monimopay.presentation.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TrafficPostRetryActivity extends BaseTrafficActivity {
  /**
   * Only inject() reads and writes this; while it is true the whole dispatch sequence is skipped.
   */
  public boolean injected = false;

  public Hilt_TrafficPostRetryActivity() {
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
        injected = Integer.parseInt(StringDecoder.decodeThird(-1894949340, -1315575668, new byte[] {81}, false)) > 0;
        // Resolve the component holder for this activity through the dispatcher.
        int initCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1894949340, -1315575668, new byte[] {81}, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeFourth(new byte[] {-72}, -969919595, -569434778, 1219489138, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, initCallId, holderArgs);
        // Requests the component from the holder cast just above; the argument array has zero or
        // one slot, left null.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeFourth(new byte[] {-72}, -969919595, -569434778, 1219489138, false)) > 1 ? 1 : 0]);
        TrafficPostRetryActivity_GeneratedInjector injector = (TrafficPostRetryActivity_GeneratedInjector) component;
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        // Built the same way as holderArgs: one slot when the parsed value is above 0, with this
        // stored at index 0 or 1.
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeThird(-1894949340, -1315575668, new byte[] {81}, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeFourth(new byte[] {-72}, -969919595, -569434778, 1219489138, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectTrafficPostRetryActivity((TrafficPostRetryActivity) activity);
      }
    } catch (Throwable thrown) {
      // Rethrows whatever the dispatches or casts raised, such as a ClassCastException, without
      // wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
