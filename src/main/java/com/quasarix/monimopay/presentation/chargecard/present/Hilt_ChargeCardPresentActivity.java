/*
 * Base class that injects ChargeCardPresentActivity once a context becomes available. inject
 * obtains a component holder through CallDispatcher2 and gets the generated injector from it. It
 * then passes an activity instance, also obtained through the dispatcher, to
 * injectChargeCardPresentActivity. The injected flag guards against running this sequence twice.
 */
package com.quasarix.monimopay.presentation.chargecard.present;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ChargeCardPresentActivity extends BaseActivity {
  /**
   * Set inside inject before any dependency work. Once set to true, later calls skip injection,
   * even if the earlier attempt threw.
   */
  public boolean injected = false;

  public Hilt_ChargeCardPresentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback instead of running in the
    // constructor.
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
        // The flag becomes true only if the decoded text parses to a positive integer. That result
        // is computed before the holder lookup, so a later failure cannot reset it.
        injected = Integer.parseInt(
                StringDecoder.decode(2136280675, new byte[]{-97}, 2061947061, false)) > 0;
        // Resolve the component holder, obtain the generated injector from it, then inject this activity.
        Object[] holderArgs = new Object[Integer.parseInt(
                StringDecoder.decode(2136280675, new byte[]{-97}, 2061947061, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(
                StringDecoder.decodeSeeded(649062005, 1992142281, new byte[]{73}, false)) > 1 ? 1 : 0] = this;
        // The dispatcher builds the holder from holderArgs. The array's length and the slot
        // holding this activity both come from parsed values, so they must agree or the store
        // throws ArrayIndexOutOfBoundsException.
        GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        // The holder supplies the injector for this activity, cast to the generated interface. A
        // wrong type fails here with ClassCastException.
        ChargeCardPresentActivity_GeneratedInjector injector = (ChargeCardPresentActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(
                StringDecoder.decodeSeeded(649062005, 1992142281, new byte[]{73}, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(
                StringDecoder.decode(2136280675, new byte[]{-97}, 2061947061, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(
                StringDecoder.decodeSeeded(649062005, 1992142281, new byte[]{73}, false)) <= 1 ? 0 : 1] = this;
        // The instance passed to the injector is the result of a dispatch built from activityArgs,
        // which hold this activity.
        injector.injectChargeCardPresentActivity(
                (ChargeCardPresentActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
      }
    } catch (Throwable t) {
      // Failures from parsing, dispatching or casting reach the caller as the original throwable.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // Erasure removes the cast, so the caught throwable is thrown as is.
    throw (T) t;
  }
}
