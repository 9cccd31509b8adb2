/*
 * Injects the password confirmation activity once, as soon as the activity's context becomes
 * available. The constructor registers a context-available listener that calls inject. inject asks
 * CallDispatcher2 for the component holder of this activity and gets its generated component from
 * it. It casts that component to the generated injector and hands it the activity. The public
 * injected flag gates repeat calls, and any throwable is rethrown unchanged.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_SimplePasswordConfirmActivity extends BaseActivity {
  /**
   * Set at the start of inject from a parsed decoded value. Once it is true, later inject calls
   * skip all injection steps.
   */
  public boolean injected = false;

  public Hilt_SimplePasswordConfirmActivity() {
    _initHiltInternal();
  }

  /**
   * Called from the constructor so that injection runs only when the activity's context is
   * available, not while the object is still being built.
   */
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
        // The flag is written before the injection steps. If the parsed value is positive, a
        // nested inject call made during injection returns without repeating them.
        injected = Integer.parseInt(StringDecoder.decodeString(-1122222855, 1740001482, new byte[] {-20}, false)) > 0;
        // Argument array sizes and slots come from encoded constants.
        int castCallId = CallDispatcher2.INIT_CALL_ID;
        // Holds this activity at the slot chosen on the next line. Both the array size and the
        // index come from parsed decoded strings, so they must agree, or the store throws
        // ArrayIndexOutOfBoundsException.
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1122222855, 1740001482, new byte[] {-20}, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeText(-393375685, 10632521, 727937650, new byte[] {68}, -1822335177, false)) > 1 ? 1 : 0] = this;
        // Dispatched with a null receiver and INIT_CALL_ID. The result is cast to
        // GeneratedComponentManagerHolder on the next call, which throws ClassCastException if the
        // type differs.
        Object holder = CallDispatcher2.dispatch(null, castCallId, castArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeText(-393375685, 10632521, 727937650, new byte[] {68}, -1822335177, false)) > 1 ? 1 : 0]);
        // This cast requires the component to implement the generated injector interface.
        SimplePasswordConfirmActivity_GeneratedInjector injector = (SimplePasswordConfirmActivity_GeneratedInjector) component;
        int activityCastCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityCastArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1122222855, 1740001482, new byte[] {-20}, false)) > 0 ? 1 : 0];
        activityCastArgs[Integer.parseInt(StringDecoder.decodeText(-393375685, 10632521, 727937650, new byte[] {68}, -1822335177, false)) > 1 ? 1 : 0] = this;
        // The same INIT_CALL_ID dispatch as before, repeated so that the activity reference passed
        // to the injector comes from the dispatcher.
        Object activity = CallDispatcher2.dispatch(null, activityCastCallId, activityCastArgs);
        injector.injectSimplePasswordConfirmActivity((SimplePasswordConfirmActivity) activity);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The cast to T is erased at runtime, so the original throwable, checked or not, leaves
   * unwrapped. The RuntimeException return type only lets call sites write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
