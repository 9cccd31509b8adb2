/*
 * Abstract activity that sets up member injection once its context becomes available. The
 * constructor registers a context-available listener, and that listener calls inject. inject
 * obtains a component holder and its component through CallDispatcher2 dispatches. It casts the
 * component to TokenExpiredActivity_GeneratedInjector and passes it the object that a further
 * dispatch returns for this activity. The injected flag gates the work: the body runs only while
 * the flag is false, and its new value comes from a decoded number compared with zero.
 */
package com.quasarix.token.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TokenExpiredActivity extends BaseActivity {
  public boolean injected = false;

  /**
   * The listener is registered in the constructor so that it is in place before the activity's
   * context becomes available.
   */
  public Hilt_TokenExpiredActivity() {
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
        // The flag is assigned before any injection step, so its new value stands even if a later
        // dispatch throws.
        injected = Integer.parseInt(StringDecoder.decodeNumber1(-962834880, -284830380, new byte[]{-53}, 1768388284, false)) > 0;
        int holderCall = CallDispatcher2.INIT_CALL_ID;
        // The array length and the slot that receives this are both chosen from decoded numbers
        // compared against thresholds; the slot must fall inside the length, or the store throws
        // ArrayIndexOutOfBoundsException.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber1(-962834880, -284830380, new byte[]{-53},
            1768388284, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeNumber2(1145994263, new byte[]{-24}, -1080453814, -1036590684, -1202441369,
            false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, holderCall, holderArgs);
        // The previous dispatch's result must be a GeneratedComponentManagerHolder, because it
        // becomes the receiver here; any other type fails with ClassCastException.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_ID,
            new Object[Integer.parseInt(StringDecoder.decodeNumber2(1145994263, new byte[]{-24}, -1080453814, -1036590684,
            -1202441369, false)) > 1 ? 1 : 0]);
        TokenExpiredActivity_GeneratedInjector injector = (TokenExpiredActivity_GeneratedInjector) component;
        int activityCall = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber1(-962834880, -284830380, new byte[]{-53},
            1768388284, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeNumber2(1145994263, new byte[]{-24}, -1080453814, -1036590684, -1202441369,
            false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCall, activityArgs);
        // The object returned by the dispatch on this activity is what gets injected, so that
        // dispatch must return a TokenExpiredActivity.
        injector.injectTokenExpiredActivity((TokenExpiredActivity) activity);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
    // RuntimeException is ever returned; callers write throw rethrow$(...) only to satisfy the
    // compiler.
    throw (T) thrown;
  }
}
