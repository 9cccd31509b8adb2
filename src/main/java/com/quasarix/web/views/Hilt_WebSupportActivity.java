/*
 * Performs one-time member injection for an activity base class. A context-available listener
 * added in the constructor triggers `inject`. `inject` routes this activity through
 * `CallDispatcher2` to get a `WebSupportActivity_GeneratedInjector`, then passes the activity,
 * cast to `WebSupportActivity`, to `injectWebSupportActivity`. Array lengths and slot indices are
 * derived from `StringDecoder` results compared with fixed thresholds. Any throwable is propagated
 * unchanged through `rethrow`.
 */
package com.quasarix.web.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_WebSupportActivity extends BaseActivity {
  /**
   * Checked at the top of `inject`. It is reassigned from a decoded value before any dispatch
   * happens.
   */
  public boolean injected = false;

  public Hilt_WebSupportActivity() {
    // The listener must be in place before the activity receives its context, hence registration
    // in the constructor.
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
        // The flag is stored before the dispatch calls below, so a throw in a later step leaves it
        // as set here.
        injected = Integer.parseInt(StringDecoder.decodeText(new byte[] {109}, 413723308, -1704187236, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[] {109}, 413723308, -1704187236, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1040636944, new byte[] {48}, -1163788741, 1457667609, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_ID, holderArgs);
        // The holder obtained on the line above is the receiver of this dispatch, whose result
        // must implement `WebSupportActivity_GeneratedInjector`.
        WebSupportActivity_GeneratedInjector injector = (WebSupportActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_ID,
            new Object[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1040636944, new byte[] {48}, -1163788741, 1457667609, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[] {109}, 413723308, -1704187236, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeBetweenKeys(-1040636944, new byte[] {48}, -1163788741, 1457667609, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_ID, activityArgs);
        // A dispatched object that is not a `WebSupportActivity` makes this cast throw
        // `ClassCastException`.
        injector.injectWebSupportActivity((WebSupportActivity) activity);
      }
    } catch (Throwable thrown) {
      // Checked throwables are not wrapped; callers see the original type.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The generic cast is erased, so the throwable propagates as it is.
    throw (T) thrown;
  }
}
