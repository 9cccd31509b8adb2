/*
 * Injects EmailInputActivity once its context becomes available. The constructor registers a
 * listener, and the listener calls inject. inject checks the injected flag, gets a component
 * holder and then an injector through CallDispatcher2, and passes the activity to
 * injectEmailInputActivity.
 */
package com.quasarix.common.presentation.email;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_EmailInputActivity extends BaseActivity {
  /**
   * inject checks this flag before doing any work. The flag is assigned before the component
   * lookup, so if a later step throws it keeps that value.
   */
  public boolean injected = false;

  public Hilt_EmailInputActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor makes the callback exist before the context is attached.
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
        injected = Integer.parseInt(StringDecoder.decode(-162342456, new byte[]{-86}, 192822978, 1062313513, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(-162342456, new byte[]{-86}, 192822978, 1062313513, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decode(-617840381, -610306557, new byte[]{96}, 2038773297, 1595200152, false)) > 1 ? 1 : 0] = this;
        // A dispatch with a null target and INIT_CALL_ID receives this activity. Its result is
        // then queried with GENERATED_COMPONENT_HOLDER_CALL_ID, and the casts throw
        // ClassCastException if the returned objects do not implement the expected types.
        GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        EmailInputActivity_GeneratedInjector injector = (EmailInputActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.GENERATED_COMPONENT_HOLDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-617840381, -610306557, new byte[]{96}, 2038773297, 1595200152, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(-162342456, new byte[]{-86}, 192822978, 1062313513, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decode(-617840381, -610306557, new byte[]{96}, 2038773297, 1595200152, false)) <= 1 ? 0 : 1] = this;
        injector.injectEmailInputActivity((EmailInputActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked throwables from dispatched calls without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
