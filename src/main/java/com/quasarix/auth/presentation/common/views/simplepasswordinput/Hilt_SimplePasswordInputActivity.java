/*
 * Hooks dependency injection into the activity's start-up: the constructor registers a
 * context-available listener, and when that listener fires, inject() does the work once, guarded
 * by the injected flag. inject() sends this activity to CallDispatcher2 with INIT_CALL_ID and
 * treats the result as a GeneratedComponentManagerHolder. It fetches the generated injector from
 * that holder with COMPONENT_CALL_ID, then hands the injector an activity obtained the same INIT
 * way. Any throwable from these steps leaves unchecked through rethrow.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_SimplePasswordInputActivity extends BaseActivity {
  /**
   * Public and checked only in inject(); it is set before the injector runs, so a repeated
   * listener callback or direct call skips all work.
   */
  public boolean injected = false;

  public Hilt_SimplePasswordInputActivity() {
    // Runs during construction, before any context exists, so it only registers the listener;
    // injection waits for the callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability because the providers behind the injector may need
    // a usable activity context.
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
        // The flag is assigned from whether a decoded integer is positive rather than from a
        // literal, and before the dispatch calls, so a failure below still leaves it set.
        injected = Integer.parseInt(StringDecoder.decodeInt1(-19465460, -1314069058, -1828853023, 1148114541, new byte[]{-48}, false)) > 0;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeInt1(-19465460, -1314069058, -1828853023, 1148114541, new byte[]{-48}, false)) > 0 ? 1 : 0];
        // The slot index comes from a decoded comparison and must fall inside the array built on
        // the line above, or ArrayIndexOutOfBoundsException is thrown and rethrown unchanged.
        activityArgs[Integer.parseInt(StringDecoder.decodeInt2(1717573042, 1105358132, new byte[]{-74}, 2111886969, false)) > 1 ? 1 : 0] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs);
        // The dispatch result is cast to the generated injector interface, and the holder cast
        // comes before it; a result of the wrong type throws ClassCastException here.
        SimplePasswordInputActivity_GeneratedInjector injector = (SimplePasswordInputActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) activity, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt2(1717573042, 1105358132, new byte[]{-74}, 2111886969, false)) > 1 ? 1 : 0]);
        Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeInt1(-19465460, -1314069058, -1828853023, 1148114541, new byte[]{-48}, false)) > 0 ? 1 : 0];
        injectArgs[Integer.parseInt(StringDecoder.decodeInt2(1717573042, 1105358132, new byte[]{-74}, 2111886969, false)) <= 1 ? 0 : 1] = this;
        injector.injectSimplePasswordInputActivity((SimplePasswordInputActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, injectArgs));
      }
    } catch (Throwable thrown) {
      // Checked exceptions pass through unwrapped, so callers see the original type even though
      // inject() declares none.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the same throwable object propagates; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
