/*
 * Runs field injection once for QuasarixPayRegisterActivity. The constructor adds a context
 * listener, and when a context is available the listener calls inject. inject then obtains the
 * activity component through two CallDispatcher2 dispatches, using this activity as the holder,
 * and uses that component as the generated injector for this activity. The injected flag turns
 * every call after the first into a no-op.
 */
package com.quasarix.monimopay.presentation.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Injects QuasarixPayRegisterActivity once, through its generated component, when the context first
 * becomes available.
 */
public abstract class Hilt_QuasarixPayRegisterActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * The flag is checked only at the entry of inject. Being public, it can be set from outside,
   * which would cause injection to be skipped entirely.
   */
  public boolean injected = false;

  /**
   * The layout id passes straight through to BaseComposeActivity. Registering the listener here
   * ensures it exists before the first context arrives.
   */
  public Hilt_QuasarixPayRegisterActivity(int contentId) {
    super(contentId);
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
        // The flag is assigned from a decoded comparison before the component is fetched, so if
        // the fetch fails the flag keeps that value.
        injected = Integer.parseInt(StringDecoder.decodeString(1753521527, new byte[]{25}, -957834783, false)) > 0;
        // The length is 1 or 0 depending on whether a decoded value is greater than 0. The index
        // written on the next line comes from a separate decoded comparison.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1753521527, new byte[]{25},
            -957834783, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeNumber(249618759, -1309902178, new byte[]{-83}, 1425848333,
            2090728477, false)) > 1 ? 1 : 0] = this;
        // The activity itself becomes the component holder. The component it returns must
        // implement QuasarixPayRegisterActivity_GeneratedInjector, or the cast throws
        // ClassCastException.
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, holderArgs);
        // The GENERATED_COMPONENT_CALL_ID dispatch uses the holder as its target, with an argument
        // array sized by the same index expression.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder,
            CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeNumber(249618759, -1309902178, new byte[]{-83}, 1425848333,
                2090728477, false)) > 1 ? 1 : 0]);
        QuasarixPayRegisterActivity_GeneratedInjector injector = (QuasarixPayRegisterActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1753521527, new byte[]{25},
            -957834783, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeNumber(249618759, -1309902178, new byte[]{-83}, 1425848333,
            2090728477, false)) > 1 ? 1 : 0] = this;
        // This repeats the UNSAFE_CAST_CALL_ID dispatch on this activity so that the result can be
        // cast to QuasarixPayRegisterActivity for the injector.
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, activityArgs);
        injector.injectQuasarixPayRegisterActivity((QuasarixPayRegisterActivity) activity);
      }
    } catch (Throwable throwable) {
      // Both errors from the dispatches and ClassCastExceptions from the casts reach the caller
      // unwrapped.
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions from the dispatcher without wrapping them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
