/*
 * Abstract activity base that passes a dispatched activity object to a
 * CurationHomeActivity_GeneratedInjector once a context is available. The constructor registers a
 * listener that calls inject(). inject() checks the injected flag, gets a holder and then an
 * injector from CallDispatcher2, and calls the injector. Any throwable escapes unchecked through
 * rethrow.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_CurationHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CurationHomeActivity() {
    // Because the listener is registered in the constructor, inject() runs when the context
    // arrives, and a subclass does not have to call it.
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

  // Resolves the generated injector through the dispatcher and injects this activity once.
  @Override
  public void inject() {
    try {
      if (!injected) {
        // The flag is set before any dispatch, so if a later step throws, the next inject() call
        // sees the value already stored.
        injected = Integer.parseInt(StringDecoder.decodeWithKeyPair(-667367890, 1574842683, new byte[]{64}, false)) > 0;
        int holderCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeyPair(-667367890, 1574842683,
            new byte[]{64}, false)) > 0 ? 1 : 0];
        // The index is 1 when the parsed value exceeds 1 and 0 otherwise. It must be below the
        // length chosen just above, or the store throws ArrayIndexOutOfBoundsException.
        holderArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-302111903, new byte[]{-49}, -1028658872,
            -51500357, -1021070691, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
        // The holder must be a GeneratedComponentManagerHolder and the result an injector, or the
        // casts throw ClassCastException. The slots of the fresh argument array stay null.
        CurationHomeActivity_GeneratedInjector injector = (CurationHomeActivity_GeneratedInjector) CallDispatcher2.dispatch(
            (GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-302111903, new byte[]{-49}, -1028658872,
                -51500357, -1021070691, false)) > 1 ? 1 : 0]);
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeyPair(-667367890, 1574842683,
            new byte[]{64}, false)) > 0 ? 1 : 0];
        // For any parsed value, "<= 1 ? 0 : 1" picks the same index as "> 1 ? 1 : 0" above.
        activityArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-302111903, new byte[]{-49}, -1028658872,
            -51500357, -1021070691, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectCurationHomeActivity((CurationHomeActivity) activity);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure removes the cast, so the original throwable propagates unchanged. The return type
    // only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
