/*
 * Injects ErrorShutdownActivity once it has a context. The constructor registers a listener that
 * calls inject() as soon as a context is available. inject() finds the component holder for this
 * activity and takes the generated component from it. It then casts that component to
 * ErrorShutdownActivity_GeneratedInjector and hands it this activity to fill. Each framework step
 * goes through CallDispatcher2.dispatch with an integer call id and an argument array, and any
 * throwable is rethrown unchecked.
 */
package com.quasarix.common.presentation.shutdown;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ErrorShutdownActivity extends BaseActivity {
  /**
   * Guards inject() so the component is only asked to inject while this flag is false.
   */
  public boolean injected = false;

  public Hilt_ErrorShutdownActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is the only trigger shown. Injection happens whenever the activity's context
    // becomes available, not in the constructor itself.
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
        // The flag is set before any injection work, from whether a decoded integer is positive. A
        // later call is skipped only if that value came out positive, even when this attempt then
        // throws.
        injected = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-59}, 1692186864, 433765632,
            -733401216, false)) > 0;
        int holderCastCall = CallDispatcher2.unsafeCastCall;
        // Both the array length and the slot written next are picked from decoded integers. The
        // slot must fall inside the array, or the write throws ArrayIndexOutOfBoundsException.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-59},
            1692186864, 433765632, -733401216, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(731041561, new byte[]{-5}, 1184691844,
            -1553348659, -2050064742, false)) > 1 ? 1 : 0] = this;
        // Dispatches the cast call with a null receiver and this activity as its argument. The
        // result is then used as the component holder.
        Object holder = CallDispatcher2.dispatch(null, holderCastCall, holderArgs);
        // Asks the holder for its generated component. If that object does not implement
        // ErrorShutdownActivity_GeneratedInjector, the cast below throws ClassCastException.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder,
            CallDispatcher2.generatedComponentCall,
            new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(731041561, new byte[]{-5}, 1184691844,
                -1553348659, -2050064742, false)) > 1 ? 1 : 0]);
        ErrorShutdownActivity_GeneratedInjector injector = (ErrorShutdownActivity_GeneratedInjector) component;
        int activityCastCall = CallDispatcher2.unsafeCastCall;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-59},
            1692186864, 433765632, -733401216, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(731041561, new byte[]{-5}, 1184691844,
            -1553348659, -2050064742, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCastCall, activityArgs);
        // Passes this activity, cast through the dispatcher, so the injector fills its members.
        injector.injectErrorShutdownActivity((ErrorShutdownActivity) activity);
      }
    } catch (Throwable error) {
      // Checked exceptions from dispatch leave through rethrow without being wrapped or declared.
      throw rethrow(error);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
