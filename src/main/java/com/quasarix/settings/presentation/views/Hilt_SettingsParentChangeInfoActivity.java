/*
 * Injects SettingsParentChangeInfoActivity's dependencies once its context is available. The
 * constructor adds a listener that calls inject(). inject() dispatches from this activity to a
 * component, casts that component to SettingsParentChangeInfoActivity_GeneratedInjector and passes
 * the activity in. An injected flag guards repeated calls, and any throwable is rethrown unchanged
 * through rethrow.
 */
package com.quasarix.settings.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Hilt base activity for {@link SettingsParentChangeInfoActivity}; injects its members once a context is available.
 */
public abstract class Hilt_SettingsParentChangeInfoActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SettingsParentChangeInfoActivity() {
    // The constructor only registers the listener. Fields are filled later, when the
    // context-available callback fires.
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
        // Assigned before the dispatcher calls, so a later exception does not undo it. It holds
        // whether the parsed number exceeds zero.
        injected = (Integer.parseInt(StringDecoder.decode3(-1080688777, 1299635867, new byte[]{114}, false)) > 0);
        // Resolve the generated component through the dispatcher and inject this activity with it.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode3(-1080688777, 1299635867, new byte[]{114}, false)) > 0 ? 1 : 0];
        // The array length is one when the first parsed number is above zero and zero otherwise.
        // The slot written is 1 when the second number exceeds 1 and 0 otherwise.
        holderArgs[Integer.parseInt(StringDecoder.decode4(1847058838, new byte[]{-114}, -1923423556, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT, new Object[Integer.parseInt(StringDecoder.decode4(1847058838, new byte[]{-114}, -1923423556, false)) > 1 ? 1 : 0]);
        SettingsParentChangeInfoActivity_GeneratedInjector injector = (SettingsParentChangeInfoActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode3(-1080688777, 1299635867, new byte[]{114}, false)) > 0 ? 1 : 0];
        // The inverted comparison selects the same index as the earlier holder array.
        activityArgs[Integer.parseInt(StringDecoder.decode4(1847058838, new byte[]{-114}, -1923423556, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, activityArgs);
        injector.injectSettingsParentChangeInfoActivity((SettingsParentChangeInfoActivity) activity);
      }
    } catch (Throwable thrown) {
      // rethrow does not return, and the throw statement exists for the compiler. The original
      // exception type reaches the caller.
      throw rethrow(thrown);
    }
  }

  /**
   * The unchecked cast to an erased T lets any Throwable, checked ones included, propagate
   * undeclared and unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
