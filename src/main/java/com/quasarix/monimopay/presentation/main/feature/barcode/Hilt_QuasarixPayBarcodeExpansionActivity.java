/*
 * Base activity that injects its dependencies once a context becomes available: the constructor
 * registers a listener, the listener calls inject, and inject resolves a component manager holder,
 * asks it for a generated injector and hands that injector the result of a further dispatch on
 * this activity. Every call goes through CallDispatcher2 with a call id and an argument array
 * whose size and slot come from parsed decoded values. The public injected flag is the only state,
 * and inject does its work only while it is false.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixPayBarcodeExpansionActivity extends BaseActivity {
  /**
   * Guard read by inject; it is assigned before any dispatch, so a failure later in inject does
   * not reset it.
   */
  public boolean injected = false;

  public Hilt_QuasarixPayBarcodeExpansionActivity() {
    super();
    // Injection is driven by the context-available callback rather than called directly.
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
      // True only if the parsed value is positive; Integer.parseInt throws NumberFormatException
      // for a non-numeric string, and the catch passes that on.
      injected = Integer.parseInt(StringDecoder.decodeIntA(1987574711, new byte[]{45}, -1642942026, -548135832, false)) > 0;
      // Resolve the component manager holder, fetch its generated component and inject this activity through it.
      int holderCallId = CallDispatcher2.INIT_CALL_ID;
      // Length is 1 when the same parsed value is positive and 0 otherwise; the next line writes
      // slot 1 when a second parsed value exceeds 1 and slot 0 otherwise.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeIntA(1987574711, new byte[]{45}, -1642942026, -548135832, false)) > 0 ? 1 : 0];
      holderArgs[Integer.parseInt(StringDecoder.decodeIntB(-333609216, 388924342, new byte[]{-82}, false)) > 1 ? 1 : 0] = this;
      // The result is cast to GeneratedComponentManagerHolder, so any other returned type fails
      // here with ClassCastException.
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, holderCallId, holderArgs);
      // The holder is the receiver here, and the argument array has one slot when the second
      // parsed value exceeds 1 and none otherwise.
      QuasarixPayBarcodeExpansionActivity_GeneratedInjector injector = (QuasarixPayBarcodeExpansionActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntB(-333609216, 388924342, new byte[]{-82}, false)) > 1 ? 1 : 0]);
      int activityCallId = CallDispatcher2.INIT_CALL_ID;
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeIntA(1987574711, new byte[]{45}, -1642942026, -548135832, false)) > 0 ? 1 : 0];
      activityArgs[Integer.parseInt(StringDecoder.decodeIntB(-333609216, 388924342, new byte[]{-82}, false)) <= 1 ? 0 : 1] = this;
      // Arguments are built like the holder arguments; the dispatched result is cast to the
      // concrete activity before reaching the injector.
      injector.injectQuasarixPayBarcodeExpansionActivity((QuasarixPayBarcodeExpansionActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
    }
    } catch (Throwable e) {
      // Parse, cast and dispatch failures all leave inject unwrapped.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
