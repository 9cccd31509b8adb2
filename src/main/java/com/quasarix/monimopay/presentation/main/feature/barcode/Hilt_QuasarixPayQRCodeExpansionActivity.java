/*
 * Base activity for the QR code expansion screen that injects its dependencies once a context
 * becomes available: the constructor registers a listener, the listener calls inject, and inject
 * resolves a component manager holder, asks it for a generated injector and hands that injector
 * the result of a further dispatch on this activity. All calls go through CallDispatcher2 with a
 * call id and an argument array sized and indexed from parsed decoded values. The public injected
 * flag is the only state, and inject acts only while it is false.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixPayQRCodeExpansionActivity extends BaseActivity {
  /**
   * Read by inject and assigned before any dispatch, so a later failure inside inject leaves it as
   * already set.
   */
  public boolean injected = false;

  public Hilt_QuasarixPayQRCodeExpansionActivity() {
    super();
    // Injection is tied to the context-available callback rather than called from here.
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
      // True only when the parsed value is positive; a non-numeric string makes Integer.parseInt
      // throw NumberFormatException, which the catch passes on.
      injected = Integer.parseInt(StringDecoder.decodeIntC(-1026493065, -290445901, new byte[]{-111}, -1893607977, 61964287, false)) > 0;
      // Resolve the component manager holder, fetch its generated component and inject this activity through it.
      int holderCallId = CallDispatcher2.INIT_CALL_ID;
      // One slot when the same parsed value is positive, none otherwise; the next line writes slot
      // 1 if a decodeIntD value exceeds 1 and slot 0 otherwise.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(-1026493065, -290445901, new byte[]{-111}, -1893607977, 61964287, false)) > 0 ? 1 : 0];
      holderArgs[Integer.parseInt(StringDecoder.decodeIntD(new byte[]{38}, 786471924, -290145364, false)) > 1 ? 1 : 0] = this;
      // Casting to GeneratedComponentManagerHolder makes any other returned type fail here with
      // ClassCastException.
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, holderCallId, holderArgs);
      // The holder is the receiver; the argument array has one slot when the decodeIntD value
      // exceeds 1 and none otherwise.
      QuasarixPayQRCodeExpansionActivity_GeneratedInjector injector = (QuasarixPayQRCodeExpansionActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntD(new byte[]{38}, 786471924, -290145364, false)) > 1 ? 1 : 0]);
      int activityCallId = CallDispatcher2.INIT_CALL_ID;
      // Built the same way as the holder arguments; the dispatched result is cast to the concrete
      // activity before reaching the injector.
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(-1026493065, -290445901, new byte[]{-111}, -1893607977, 61964287, false)) > 0 ? 1 : 0];
      activityArgs[Integer.parseInt(StringDecoder.decodeIntD(new byte[]{38}, 786471924, -290145364, false)) <= 1 ? 0 : 1] = this;
      injector.injectQuasarixPayQRCodeExpansionActivity((QuasarixPayQRCodeExpansionActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
    }
    } catch (Throwable e) {
      // Parse, cast and dispatch failures all leave inject unwrapped.
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast to T a no-op at runtime, so the original throwable propagates; the
    // return type only serves throw rethrow(e).
    throw (T) thrown;
  }
}
