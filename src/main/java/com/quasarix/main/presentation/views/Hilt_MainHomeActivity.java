/*
 * Defers member injection of this BridgeActivity subclass until a Context exists, then runs it
 * through CallDispatcher2. inject() dispatches with this activity to get a component holder, asks
 * that holder for a MainHomeActivity_GeneratedInjector, and passes the injector a MainHomeActivity
 * returned by a second dispatch. The public injected flag is the only shared state.
 */
package com.quasarix.main.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.web.bridge.BridgeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_MainHomeActivity extends BridgeActivity {
  public Hilt_MainHomeActivity() {
    // No Context exists during construction, so the constructor only registers a listener that
    // calls inject() once the context becomes available.
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Set at the start of inject(), and true only when the decoded number is positive; while it
   * stays false, every call repeats all dispatches.
   */
  public boolean injected = false;

  // Resolves the generated injector through the dispatcher and injects this activity once.
  @Override
  public void inject() {
    try {
    if (!injected) {
      injected = Integer.parseInt(StringDecoder.decodeIntA(-24717773, new byte[] { (byte) 0x3a, }, -1640030202, 1881890009, false)) > 0;
      // Length is 1 when the decoded number is positive, else 0; the store below uses index 1 when
      // the other decoded number exceeds 1, else 0, and an index not below the length throws
      // ArrayIndexOutOfBoundsException.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeIntA(-24717773, new byte[] { (byte) 0x3a, }, -1640030202, 1881890009, false)) > 0 ? 1 : 0];
      holderArgs[Integer.parseInt(StringDecoder.decodeIntB(-43038869, -259214805, -1386527260, new byte[] { (byte) 0xcb, }, -935513538, false)) > 1 ? 1 : 0] = this;
      Object hiltComponent = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
      Object generatedInjector = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) hiltComponent, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntB(-43038869, -259214805, -1386527260, new byte[] { (byte) 0xcb, }, -935513538, false)) > 1 ? 1 : 0]);
      MainHomeActivity_GeneratedInjector injector = (MainHomeActivity_GeneratedInjector) generatedInjector;
      Object[] instanceArgs = new Object[Integer.parseInt(StringDecoder.decodeIntA(-24717773, new byte[] { (byte) 0x3a, }, -1640030202, 1881890009, false)) > 0 ? 1 : 0];
      instanceArgs[Integer.parseInt(StringDecoder.decodeIntB(-43038869, -259214805, -1386527260, new byte[] { (byte) 0xcb, }, -935513538, false)) <= 1 ? 0 : 1] = this;
      injector.injectMainHomeActivity((MainHomeActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, instanceArgs));
    }
    } catch (Throwable t) { throw rethrow(t); }
  }

  /**
   * Rethrows its argument unchanged; erasure lets checked exceptions escape inject() without being
   * declared.
   */
  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
