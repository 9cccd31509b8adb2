/*
 * Base activity that injects its dependencies once a Context exists. The constructor registers a
 * listener that calls inject(). inject() casts this through CallDispatcher2, asks the resulting
 * holder for its component, and hands the activity to
 * QuasarixPayAuthCardPwActivity_GeneratedInjector. While the injected flag is true, inject() does
 * no work.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixPayAuthCardPwActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * Once true, any further inject() call returns without dispatching anything.
   */
  public boolean injected = false;

  public Hilt_QuasarixPayAuthCardPwActivity(int layoutId) {
    super(layoutId);
    // Registering during construction puts the listener in place before the activity receives its
    // context, so injection runs at that point rather than needing an explicit call.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_QuasarixPayAuthCardPwActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    try {
      if (!injected) {
        // The flag is set before any dispatch runs. If a later step throws, the flag may already
        // be true and a repeat call will not retry.
        injected = Integer.parseInt(StringDecoder.decode(new byte[] {-87}, -133258506, 1647730186, false)) > 0;
        // Resolve the generated component through the dispatcher and inject this activity.
        int castId = CallDispatcher2.unsafeCastId;
        // The array length is 1 when the parsed value is above 0 and 0 otherwise. The index
        // written on the next line is 1 when its parsed value is above 1 and 0 otherwise.
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-87}, -133258506, 1647730186, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decode(new byte[] {45}, 1659371020, -520706458, -1810586607, -2112339024, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, castId, castArgs);
        // The first dispatch result is cast to GeneratedComponentManagerHolder and dispatched with
        // generatedComponentId. Its result is cast to the injector interface, so any other type
        // fails with ClassCastException.
        Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.generatedComponentId,
            new Object[Integer.parseInt(StringDecoder.decode(new byte[] {45}, 1659371020, -520706458, -1810586607, -2112339024, false)) > 1 ? 1 : 0]);
        QuasarixPayAuthCardPwActivity_GeneratedInjector injector = (QuasarixPayAuthCardPwActivity_GeneratedInjector) component;
        int activityCastId = CallDispatcher2.unsafeCastId;
        // The cast dispatch is repeated so the injector receives this object typed as
        // QuasarixPayAuthCardPwActivity.
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {-87}, -133258506, 1647730186, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decode(new byte[] {45}, 1659371020, -520706458, -1810586607, -2112339024, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCastId, activityArgs);
        injector.injectQuasarixPayAuthCardPwActivity((QuasarixPayAuthCardPwActivity) activity);
      }
    } catch (Throwable thrown) {
      // Any Throwable, checked ones included, leaves inject() unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to T is erased, so this throws the original object without declaring checked
   * exceptions. The RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
