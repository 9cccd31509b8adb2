/*
 * Base activity that injects a ReceiveArsCallActivity once, when its context becomes available.
 * The listener added in the constructor calls inject. inject sets the injected flag, then gets a
 * component manager holder, an injector and the activity itself through CallDispatcher2
 * dispatches, and finally calls injectReceiveArsCallActivity. Throwables pass through unchanged.
 */
package com.quasarix.auth.presentation.card.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher2;

public abstract class Hilt_ReceiveArsCallActivity extends BaseActivity {
  /**
   * Once this flag is true, inject returns immediately; it is public, so other code can change it.
   */
  public boolean injected = false;

  public Hilt_ReceiveArsCallActivity() {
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
      if (injected) {
        return;
      }
      // Set before the dispatches, from whether a decoded value is positive, so a failure further
      // down does not clear it.
      injected = (Integer.parseInt(StringDecoder.decodeShort(new byte[]{120}, 1533551863, -189452501, 70309052, false)) > 0);
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(new byte[]{120}, 1533551863, -189452501, 70309052, false)) > 0 ? 1 : 0];
      // Writes this activity into slot 0 or 1, chosen by whether another decoded value exceeds 1.
      // An index outside the array throws ArrayIndexOutOfBoundsException.
      holderArgs[Integer.parseInt(StringDecoder.decodeByte(158093906, new byte[]{-117}, 1991557717, false)) > 1 ? 1 : 0] = this;
      GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
      ReceiveArsCallActivity_GeneratedInjector injector = (ReceiveArsCallActivity_GeneratedInjector)
          CallDispatcher2.dispatch(holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeByte(158093906, new byte[]{-117}, 1991557717, false)) > 1 ? 1 : 0]);
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(new byte[]{120}, 1533551863, -189452501, 70309052, false)) > 0 ? 1 : 0];
      // The inverted test <= 1 ? 0 : 1 picks the same slot as > 1 ? 1 : 0 for every parsed value.
      activityArgs[Integer.parseInt(StringDecoder.decodeByte(158093906, new byte[]{-117}, 1991557717, false)) <= 1 ? 0 : 1] = this;
      injector.injectReceiveArsCallActivity((ReceiveArsCallActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
    } catch (Throwable thrown) {
      // Rethrows the throwable unchanged through the generic helper.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
