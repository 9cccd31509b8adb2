/*
 * Injects SettingsMySamsungEditActivity's dependencies when the activity's context first becomes
 * available. A listener added in the constructor calls inject(). inject() reaches a component
 * through CallDispatcher2 starting from this activity, casts it to
 * SettingsMySamsungEditActivity_GeneratedInjector and hands this activity to it. The injected flag
 * guards the block, and errors are rethrown as they are.
 */
package com.quasarix.settings.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

/**
 * Hilt base activity for {@link SettingsMySamsungEditActivity}; injects its members once a context is available.
 */
public abstract class Hilt_SettingsMySamsungEditActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SettingsMySamsungEditActivity() {
    // Only the callback is registered here, and injection waits for the context-available event. A
    // subclass constructor therefore cannot rely on its injected fields.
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
        // Set before the component is reached, so a failure later in the block leaves the flag as
        // assigned. It is true only when the parsed number is above zero.
        injected = (Integer.parseInt(StringDecoder.decode1(-1125480328, -1792567087, -2070052393, new byte[]{-113}, false)) > 0);
        // Resolve the generated component through the dispatcher and inject this activity with it.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1125480328, -1792567087, -2070052393, new byte[]{-113}, false)) > 0 ? 1 : 0];
        // The first parsed number decides the array length: one slot when above zero, else zero.
        // The second decides the index: 1 when above 1, else 0.
        holderArgs[Integer.parseInt(StringDecoder.decode2(-1460976111, -674219151, new byte[]{-24}, -1430735358, -924614047, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, holderArgs);
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT, new Object[Integer.parseInt(StringDecoder.decode2(-1460976111, -674219151, new byte[]{-24}, -1430735358, -924614047, false)) > 1 ? 1 : 0]);
        SettingsMySamsungEditActivity_GeneratedInjector injector = (SettingsMySamsungEditActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode1(-1125480328, -1792567087, -2070052393, new byte[]{-113}, false)) > 0 ? 1 : 0];
        // The comparison is written inverted here, but it picks the same index as the holder array
        // above.
        activityArgs[Integer.parseInt(StringDecoder.decode2(-1460976111, -674219151, new byte[]{-24}, -1430735358, -924614047, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST, activityArgs);
        injector.injectSettingsMySamsungEditActivity((SettingsMySamsungEditActivity) activity);
      }
    } catch (Throwable thrown) {
      // The original throwable, checked or not, is rethrown without wrapping, so callers see its
      // real type.
      throw rethrow(thrown);
    }
  }

  /**
   * Because T is erased, the cast never fails at run time, and the compiler accepts throwing any
   * Throwable from a method without a throws clause for it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
