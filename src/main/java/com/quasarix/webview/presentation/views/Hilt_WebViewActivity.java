/*
 * Base activity that injects its dependencies once, when the activity's context first becomes
 * available. The constructor registers a context-available listener that calls inject. inject
 * checks the injected flag, gets a component holder and then a WebViewActivity_GeneratedInjector
 * through CallDispatcher2, and hands that injector the activity. The injected flag is the only
 * state shared between calls.
 */
package com.quasarix.webview.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.web.bridge.BridgeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_WebViewActivity extends BridgeActivity {
  public boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before any context is attached, so
   * injection runs on the first availability callback.
   */
  public Hilt_WebViewActivity() {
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
      // inject is public and can also be called directly; the flag is assigned before any
      // dispatch, so a failure further down leaves it at whatever value was assigned.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeCount(-771545421, 1599771093, 601061652, new byte[]{-68}, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(-771545421, 1599771093, 601061652, new byte[]{-68}, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeIndex(1681282812, 1393266047, -1736914114, 1066987132, new byte[]{-126}, false)) > 1 ? 1 : 0] = this;
        // This result is cast to GeneratedComponentManagerHolder and becomes the target of the
        // next dispatch; a result of any other type throws ClassCastException, which the catch
        // below passes on unchanged.
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        WebViewActivity_GeneratedInjector injector = (WebViewActivity_GeneratedInjector) CallDispatcher2.dispatch(
            (GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeIndex(1681282812, 1393266047, -1736914114, 1066987132, new byte[]{-126}, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(-771545421, 1599771093, 601061652, new byte[]{-68}, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeIndex(1681282812, 1393266047, -1736914114, 1066987132, new byte[]{-126}, false)) <= 1 ? 0 : 1] = this;
        // The injector receives whatever dispatch returns for activityArgs, cast to
        // WebViewActivity.
        injector.injectWebViewActivity((WebViewActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
      }
    } catch (Throwable thrown) {
      // Checked exceptions, NumberFormatException from parseInt and cast failures all leave inject
      // as the same object, not wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so nothing is converted; the RuntimeException return type
    // lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
