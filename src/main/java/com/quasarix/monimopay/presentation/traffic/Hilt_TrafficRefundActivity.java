/*
 * Performs one-time dependency injection for the refund activity. Construction registers a context
 * listener that triggers inject(). inject() sets the injected flag from a parsed value, resolves a
 * holder and then a component through CallDispatcher2, and casts the component to the refund
 * injector. It finally injects the activity object that a second init dispatch returns.
 */
package com.quasarix.monimopay.presentation.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TrafficRefundActivity extends BaseTrafficActivity {
  public boolean injected = false;

  public Hilt_TrafficRefundActivity() {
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
        // If the parsed value is 0 or less the flag stays false, so a later call runs the whole
        // sequence again.
        injected = Integer.parseInt(StringDecoder.decodeFifth(-1579652478, new byte[] {23}, 1266457316, false)) > 0;
        // Resolve the component holder for this activity through the dispatcher.
        int initCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(-1579652478, new byte[] {23}, 1266457316, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeSecond(new byte[] {35}, -744041852, -208727540, false)) > 1 ? 1 : 0] = this;
        // INIT_CALL_ID with a null receiver and this activity as argument yields the object cast
        // to GeneratedComponentManagerHolder on the next line.
        Object holder = CallDispatcher2.dispatch(null, initCallId, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[] {35}, -744041852, -208727540, false)) > 1 ? 1 : 0]);
        TrafficRefundActivity_GeneratedInjector injector = (TrafficRefundActivity_GeneratedInjector) component;
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeFifth(-1579652478, new byte[] {23}, 1266457316, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeSecond(new byte[] {35}, -744041852, -208727540, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        // The cast fails with ClassCastException if the dispatch returns any other type, and
        // sneakyThrow passes that on.
        injector.injectTrafficRefundActivity((TrafficRefundActivity) activity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Lets inject() rethrow any caught Throwable without declaring or wrapping it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
