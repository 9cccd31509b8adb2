/*
 * Base activity that injects SMSAuthNumInputActivity's members once a context is available. The
 * constructor registers a listener that calls inject. Guarded by the injected flag, inject
 * dispatches through CallDispatcher2 to get a component manager holder, asks that holder for its
 * component, and uses the component as SMSAuthNumInputActivity_GeneratedInjector on the activity
 * object it dispatches for.
 */
package com.quasarix.auth.presentation.phone.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_SMSAuthNumInputActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SMSAuthNumInputActivity() {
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
        // The flag is set before any dispatch. It becomes true only if the decoded string parses
        // above zero; while it stays false, each call repeats the whole lookup.
        injected = Integer.parseInt(StringDecoder.decodeA(1955760734, -837926520, 1239594025, new byte[]{-89}, false)) > 0;
        int holderCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1955760734, -837926520, 1239594025, new byte[]{-89}, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeC(new byte[]{-87}, -1814056047, 2105875360, -977898113, 841328652, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
        // The holder must be a GeneratedComponentManagerHolder, or this cast throws
        // ClassCastException, which the catch passes on unchanged.
        Object injector = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{-87}, -1814056047, 2105875360, -977898113, 841328652, false)) > 1 ? 1 : 0]);
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1955760734, -837926520, 1239594025, new byte[]{-89}, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeC(new byte[]{-87}, -1814056047, 2105875360, -977898113, 841328652, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        ((SMSAuthNumInputActivity_GeneratedInjector) injector).injectSMSAuthNumInputActivity((SMSAuthNumInputActivity) activity);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the caught throwable leaves unchanged whether checked
    // or not; the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
