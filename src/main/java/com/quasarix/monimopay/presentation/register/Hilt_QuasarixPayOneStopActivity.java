/*
 * Sets up dependency injection for QuasarixPayOneStopActivity by registering a context listener in
 * the constructor, so inject runs when the activity first gets a context. inject obtains the
 * activity component through CallDispatcher2, treating this activity as a
 * GeneratedComponentManagerHolder, then casts that component to
 * QuasarixPayOneStopActivity_GeneratedInjector and hands it this activity.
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
 * Injects QuasarixPayOneStopActivity once, through its generated component, as soon as a context is
 * attached.
 */
public abstract class Hilt_QuasarixPayOneStopActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * The flag is public and mutable. It is read only at the start of inject, so anything that sets
   * it beforehand makes inject skip all of its work.
   */
  public boolean injected = false;

  /**
   * contentId goes straight to BaseComposeActivity. The listener is added in the constructor so
   * that it is in place before any context can be attached.
   */
  public Hilt_QuasarixPayOneStopActivity(int contentId) {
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
        // The flag is assigned from a decoded comparison before any other work, so a later throw
        // does not put it back.
        injected = Integer.parseInt(StringDecoder.decodeNumber(-21515366, -914986319, new byte[]{4}, 369265861, -794929219,
            false)) > 0;
        // The array's length is 1 or 0 from one decoded comparison, and the next line writes this
        // at index 1 or 0 from another. The index must stay below the length.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-21515366, -914986319, new byte[]{4},
            369265861, -794929219, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-39}, -115041, 1812802605, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder,
            CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-39}, -115041, 1812802605, false)) > 1 ? 1 : 0]);
        // This cast throws ClassCastException if the component does not implement the generated
        // injector interface.
        QuasarixPayOneStopActivity_GeneratedInjector injector = (QuasarixPayOneStopActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-21515366, -914986319, new byte[]{4},
            369265861, -794929219, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{-39}, -115041, 1812802605, false)) > 1 ? 1 : 0] = this;
        // A second UNSAFE_CAST_CALL_ID dispatch on the same activity produces the value that is
        // cast to the concrete QuasarixPayOneStopActivity type.
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, activityArgs);
        injector.injectQuasarixPayOneStopActivity((QuasarixPayOneStopActivity) activity);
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
