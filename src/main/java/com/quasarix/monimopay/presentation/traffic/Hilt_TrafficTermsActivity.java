/*
 * Injects the terms activity's dependencies once per instance, triggered by a context listener set
 * up during construction. Each inject() pass that finds injected false sets it from a parsed
 * value. It then chains three CallDispatcher2 calls: a holder from this activity, a component from
 * that holder, and the activity to inject, which the generated terms injector receives.
 */
package com.quasarix.monimopay.presentation.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TrafficTermsActivity extends BaseTrafficActivity {
  /**
   * False until inject() sets it from the parsed value; nothing in this class sets it back to
   * false.
   */
  public boolean injected = false;

  public Hilt_TrafficTermsActivity() {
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
        injected = Integer.parseInt(StringDecoder.decodeSeventh(1384960374, -30946207, -1696758785, new byte[] {112}, false)) > 0;
        // Resolve the component holder for this activity through the dispatcher.
        int initCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeSeventh(1384960374, -30946207, -1696758785, new byte[] {112}, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeThird(2039272127, -1980483538, new byte[] {-97}, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, initCallId, holderArgs);
        // The holder's component must implement TrafficTermsActivity_GeneratedInjector for the
        // next cast to succeed.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeThird(2039272127, -1980483538, new byte[] {-97}, false)) > 1 ? 1 : 0]);
        TrafficTermsActivity_GeneratedInjector injector = (TrafficTermsActivity_GeneratedInjector) component;
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeSeventh(1384960374, -30946207, -1696758785, new byte[] {112}, false)) > 0 ? 1 : 0];
        // Same index test as holderArgs, written as <= 1 ? 0 : 1, which is the equivalent
        // condition on the same parsed value.
        activityArgs[Integer.parseInt(StringDecoder.decodeThird(2039272127, -1980483538, new byte[] {-97}, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectTrafficTermsActivity((TrafficTermsActivity) activity);
      }
    } catch (Throwable thrown) {
      // Dispatch and cast failures leave inject() as the original Throwable, not wrapped in a
      // RuntimeException.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
