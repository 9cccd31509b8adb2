/*
 * Performs the same one-time, context-triggered injection for the verify activity. A listener
 * added in the constructor calls inject(). inject() returns early once injected is set. Otherwise
 * it dispatches an init call to get a component-manager holder, asks the holder for its component
 * as the verify activity's injector, and hands the dispatched activity to it. Every failure,
 * checked or not, is rethrown as-is via sneakyThrow.
 */
package com.quasarix.monimopay.presentation.main.feature.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixPayVerifyActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * Set inside inject() from a decoded value; while false, each context-available callback retries
   * injection.
   */
  public boolean injected = false;

  public Hilt_QuasarixPayVerifyActivity(int contentLayoutId) {
    super(contentLayoutId);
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
        // A non-numeric decoded string makes parseInt throw, and that exception reaches the caller
        // through sneakyThrow.
        injected = Integer.parseInt(StringDecoder.decodeCount(new byte[]{-9}, -1806783503, 1196992497, false)) > 0;
        // Every call goes through the dispatcher; the decoded values give the argument array sizes and indices.
        int holderCallId = CallDispatcher2.INIT_CALL_ID;
        // Sized 1 or 0 by comparing the decoded count with 0; a zero-length array makes the next
        // assignment fail.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{-9}, -1806783503, 1196992497, false)) > 0 ? 1 : 0];
        // Writes this at index 1 if the decoded index exceeds 1, else at 0.
        holderArgs[Integer.parseInt(StringDecoder.decodeIndex(1116910344, -1218800071, 1103067969, new byte[]{57}, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
        // The dispatch result is cast twice, to the holder type and to the verify injector type;
        // either mismatch throws ClassCastException.
        QuasarixPayVerifyActivity_GeneratedInjector injector = (QuasarixPayVerifyActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeIndex(1116910344, -1218800071, 1103067969, new byte[]{57}, false)) > 1 ? 1 : 0]);
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(new byte[]{-9}, -1806783503, 1196992497, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeIndex(1116910344, -1218800071, 1103067969, new byte[]{57}, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        // This cast throws ClassCastException unless the dispatched result is a
        // QuasarixPayVerifyActivity.
        injector.injectQuasarixPayVerifyActivity((QuasarixPayVerifyActivity) activity);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Rethrows any Throwable without a throws clause by casting to an inferred unchecked type.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
