/*
 * Injects QuasarixPayPayActivity's fields once its context is available: the constructor registers
 * a listener that calls inject. inject then gets a component holder, asks it for the generated
 * injector and hands that injector an activity, each step going through CallDispatcher2. Once
 * injected is true, later calls do nothing.
 */
package com.quasarix.monimopay.presentation.pay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixPayPayActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_QuasarixPayPayActivity() {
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
        // The flag is set before the steps below, so when the parsed value is above 0, a later
        // throw in this block still makes later calls skip injection.
        injected = Integer.parseInt(StringDecoder.decodeStringBytesLast(-211620752, 1985521195, -1837520302, -1853102082, new byte[]{-20}, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeStringBytesLast(-211620752, 1985521195, -1837520302, -1853102082, new byte[]{-20}, false)) > 0 ? 1 : 0];
        // The slot written is 1 when the parsed value exceeds 1 and 0 otherwise; the store
        // succeeds only if that index is below the length chosen above.
        holderArgs[Integer.parseInt(StringDecoder.decodeStringBytesFirst(new byte[]{122}, -1415183477, 1624744607, -297306650, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        QuasarixPayPayActivity_GeneratedInjector injector = (QuasarixPayPayActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStringBytesFirst(new byte[]{122}, -1415183477, 1624744607, -297306650, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringBytesLast(-211620752, 1985521195, -1837520302, -1853102082, new byte[]{-20}, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeStringBytesFirst(new byte[]{122}, -1415183477, 1624744607, -297306650, false)) <= 1 ? 0 : 1] = this;
        // The activity passed in is the result of a second INIT_CALL_ID dispatch with this as its
        // argument. The cast throws ClassCastException if that result is not a
        // QuasarixPayPayActivity.
        injector.injectQuasarixPayPayActivity((QuasarixPayPayActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
