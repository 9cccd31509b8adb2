/*
 * Injects SettingsActivity's dependencies once the activity's context becomes available. The
 * constructor registers a context-available listener that calls inject(). inject() gets a
 * component from this activity through CallDispatcher2, casts it to
 * SettingsActivity_GeneratedInjector and passes this activity to it. The public injected flag
 * guards the block, and every failure leaves through rethrow as its original type.
 */
package com.quasarix.settings.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Hilt base activity for {@link SettingsActivity}; injects its members once a context is available.
 */
public abstract class Hilt_SettingsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SettingsActivity() {
    // The constructor only registers the callback, so the listener is in place before the activity
    // receives its context; no injection happens here.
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
        // The flag is assigned before any dispatcher call, so an exception later in this block
        // does not reset it. Its value is whether the parsed number is above zero.
        injected = (Integer.parseInt(StringDecoder.decode1(-1742324694, 403256526, 860816263, new byte[]{71}, false)) > 0);
        // Resolve the generated component through the dispatcher and inject this activity with it.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1742324694, 403256526, 860816263, new byte[]{71}, false)) > 0 ? 1 : 0];
        // Length and index each come from a parsed number. The array gets one slot when the first
        // number is above zero and none otherwise. The index is 1 only when the second number
        // exceeds 1.
        holderArgs[Integer.parseInt(StringDecoder.decode2(-288389315, -854443776, new byte[]{-53}, 1171876491, 914512477, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT, new Object[Integer.parseInt(StringDecoder.decode2(-288389315, -854443776, new byte[]{-53}, 1171876491, 914512477, false)) > 1 ? 1 : 0]);
        SettingsActivity_GeneratedInjector injector = (SettingsActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1742324694, 403256526, 860816263, new byte[]{71}, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decode2(-288389315, -854443776, new byte[]{-53}, 1171876491, 914512477, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, activityArgs);
        injector.injectSettingsActivity((SettingsActivity) activity);
      }
    } catch (Throwable thrown) {
      // rethrow never returns, and the throw keeps the compiler satisfied. Any throwable,
      // including a NumberFormatException from parseInt, leaves unwrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Type erasure makes the cast to T unchecked at run time, so any Throwable is thrown as itself
   * without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
