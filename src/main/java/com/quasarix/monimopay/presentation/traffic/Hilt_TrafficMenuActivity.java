/*
 * Injects dependencies into the menu activity at most once per instance. A listener added in the
 * constructor calls inject() when a Context is available. inject() passes this activity through
 * CallDispatcher2 to get a component holder, then that holder's component, and casts the component
 * to the generated injector. It then hands the injector the activity returned by a second
 * dispatch.
 */
package com.quasarix.monimopay.presentation.traffic;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TrafficMenuActivity extends BaseTrafficActivity {
  /**
   * Guards inject(); once this is true, later calls return without dispatching anything.
   */
  public boolean injected = false;

  public Hilt_TrafficMenuActivity() {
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
        // Set before any dispatch, so if a later step throws after this became true, the injection
        // is not retried.
        injected = Integer.parseInt(StringDecoder.decodeFirst(-1290192737, 1350685474, new byte[] {-115}, 2087812533, 1605869538, false)) > 0;
        // Resolve the component holder for this activity through the dispatcher.
        int initCallId = CallDispatcher2.INIT_CALL_ID;
        // Length is 1 when the parsed value exceeds 0, otherwise 0; the next line picks index 1 or
        // 0 by comparing its own parsed value with 1.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(-1290192737, 1350685474, new byte[] {-115}, 2087812533, 1605869538, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeSecond(new byte[] {32}, 1160211456, 1950617423, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, initCallId, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeSecond(new byte[] {32}, 1160211456, 1950617423, false)) > 1 ? 1 : 0]);
        TrafficMenuActivity_GeneratedInjector injector = (TrafficMenuActivity_GeneratedInjector) component;
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeFirst(-1290192737, 1350685474, new byte[] {-115}, 2087812533, 1605869538, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeSecond(new byte[] {32}, 1160211456, 1950617423, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectTrafficMenuActivity((TrafficMenuActivity) activity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The erased generic cast lets any Throwable, checked or not, escape unwrapped; the
   * RuntimeException return type only lets callers write throw, since the method never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
