/*
 * Performs one-time field injection for QuasarixPayTermsOneStopActivity, triggered by a context
 * listener added in the no-argument constructor. inject dispatches through CallDispatcher2 to
 * treat this activity as a GeneratedComponentManagerHolder and to obtain its component. It then
 * casts that component to the generated injector and passes in this activity, itself cast to the
 * concrete type. The injected flag stops this work from running a second time.
 */
package com.quasarix.monimopay.presentation.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Injects QuasarixPayTermsOneStopActivity once, through its generated component, when a context is
 * attached. It extends BaseActivity and needs no layout id.
 */
public abstract class Hilt_QuasarixPayTermsOneStopActivity extends BaseActivity {
  /**
   * The flag is read only at the start of inject. Because it is public, setting it from outside
   * skips injection.
   */
  public boolean injected = false;

  /**
   * The no-argument BaseActivity constructor runs first, and the listener is registered
   * immediately after it, before any context is attached.
   */
  public Hilt_QuasarixPayTermsOneStopActivity() {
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
        // This assignment to the flag comes before any dispatch, so an exception later in the
        // block leaves the flag as assigned.
        injected = Integer.parseInt(StringDecoder.decodeValue(777381007, new byte[]{22}, -468912404, -234280064, 1050493993,
            false)) > 0;
        // The array length is 1 or 0 from one decoded comparison, and the following line stores
        // this at index 1 or 0 from another decoded comparison.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(777381007, new byte[]{22}, -468912404,
            -234280064, 1050493993, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decode(1252672971, 632073548, new byte[]{-25}, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder,
            CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decode(1252672971, 632073548, new byte[]{-25}, false)) > 1 ? 1 : 0]);
        // If the component does not implement QuasarixPayTermsOneStopActivity_GeneratedInjector,
        // this cast throws ClassCastException, and rethrow passes it on.
        QuasarixPayTermsOneStopActivity_GeneratedInjector injector = (QuasarixPayTermsOneStopActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(777381007, new byte[]{22}, -468912404,
            -234280064, 1050493993, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decode(1252672971, 632073548, new byte[]{-25}, false)) > 1 ? 1 : 0] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, activityArgs);
        // Only this call fills the activity's fields. Everything before it serves to reach the
        // injector and to cast this activity to its concrete type.
        injector.injectQuasarixPayTermsOneStopActivity((QuasarixPayTermsOneStopActivity) activity);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
