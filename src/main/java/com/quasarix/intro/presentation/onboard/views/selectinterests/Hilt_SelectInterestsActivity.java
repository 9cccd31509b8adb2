/*
 * Abstract activity base that passes a dispatched activity object to a
 * SelectInterestsActivity_GeneratedInjector once a context is available. The constructor registers
 * a listener that calls inject(). inject() checks the injected flag, gets a holder and then an
 * injector from CallDispatcher2, and calls the injector. Any throwable escapes unchecked through
 * rethrow.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_SelectInterestsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SelectInterestsActivity() {
    // Registering the listener in the constructor makes inject() run as soon as the context
    // arrives, so a subclass does not have to call it.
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
        // The flag is stored before any dispatch, so if a later step throws, the next inject()
        // call sees the value already assigned.
        injected = Integer.parseInt(StringDecoder.decodeWithKeyPair(1208175970, -1955705607, new byte[]{-118}, false)) > 0;
        int holderCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeyPair(1208175970, -1955705607,
            new byte[]{-118}, false)) > 0 ? 1 : 0];
        // The index is 1 when the parsed value exceeds 1 and 0 otherwise. It must be below the
        // length chosen just above, or the store throws ArrayIndexOutOfBoundsException.
        holderArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-1355599409, new byte[]{38}, -1980438539,
            1514560787, 1764378461, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
        // The holder must be a GeneratedComponentManagerHolder and the result an injector, or the
        // casts throw ClassCastException. The slots of the fresh argument array stay null.
        SelectInterestsActivity_GeneratedInjector injector = (SelectInterestsActivity_GeneratedInjector) CallDispatcher2.dispatch(
            (GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-1355599409, new byte[]{38}, -1980438539,
                1514560787, 1764378461, false)) > 1 ? 1 : 0]);
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithKeyPair(1208175970, -1955705607,
            new byte[]{-118}, false)) > 0 ? 1 : 0];
        // For any parsed value, "<= 1 ? 0 : 1" selects the same index as "> 1 ? 1 : 0" used for
        // holderArgs.
        activityArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKey(-1355599409, new byte[]{38}, -1980438539,
            1514560787, 1764378461, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectSelectInterestsActivity((SelectInterestsActivity) activity);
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
