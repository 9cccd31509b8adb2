/*
 * Injects this activity's dependencies once the activity has a context. The constructor registers
 * a context-available listener, and that listener calls inject. inject sets the injected flag,
 * resolves the activity into a component manager holder through CallDispatcher2, and gets the
 * generated component from that holder. It casts the component to the activity's injector, then
 * passes the activity, resolved again through the dispatcher, to that injector. Any throwable from
 * these steps is rethrown unchanged.
 */
package com.quasarix.auth.presentation.common.views.selectauthway;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

@SuppressWarnings("all")
public abstract class Hilt_SelectAuthWayActivity extends BaseActivity {
  /**
   * This is the only guard against repeating the injection steps, and it is public and writable
   * from outside.
   */
  public boolean injected = false;

  public Hilt_SelectAuthWayActivity() {
    // The listener is registered from the constructor, before any lifecycle callback, so injection
    // runs as soon as context-available listeners are dispatched.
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
        // The flag is written before the steps below, so it stays as set even if a later step
        // throws. Its value is a decoded integer compared with zero.
        injected = Integer.parseInt(StringDecoder.decode(new byte[]{17}, 1965073862, -1516042012, -1292192987, false)) > 0;
        // Resolve this activity as a component manager holder through the dispatcher
        int castId = CallDispatcher2.CAST_ID;
        // The array has length one when the decoded integer is above zero, otherwise zero.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{17}, 1965073862, -1516042012,
            -1292192987, false)) > 0 ? 1 : 0];
        // The slot index is one when the decoded integer exceeds one, otherwise zero, and the
        // activity itself is stored there.
        holderArgs[Integer.parseInt(StringDecoder.decode(738768656, 966942573, -279349836, new byte[]{29}, -290262205,
            false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, castId, holderArgs);
        // The holder is cast before the call, so a result of any other type fails with
        // ClassCastException, which the catch below rethrows.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder,
            CallDispatcher2.GENERATED_COMPONENT_ID,
            new Object[Integer.parseInt(StringDecoder.decode(738768656, 966942573, -279349836, new byte[]{29},
                -290262205, false)) > 1 ? 1 : 0]);
        SelectAuthWayActivity_GeneratedInjector injector = (SelectAuthWayActivity_GeneratedInjector) component;
        int selfCastId = CallDispatcher2.CAST_ID;
        Object[] selfArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{17}, 1965073862, -1516042012,
            -1292192987, false)) > 0 ? 1 : 0];
        selfArgs[Integer.parseInt(StringDecoder.decode(738768656, 966942573, -279349836, new byte[]{29}, -290262205,
            false)) <= 1 ? 0 : 1] = this;
        Object self = CallDispatcher2.dispatch(null, selfCastId, selfArgs);
        // The object injected is what the second CAST_ID dispatch returns, cast to
        // SelectAuthWayActivity.
        injector.injectSelectAuthWayActivity((SelectAuthWayActivity) self);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure this cast is unchecked, so a checked exception leaves the method as
    // itself. The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
