/*
 * Abstract base for ChargeCardChargeActivity that injects dependencies once the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject checks the
 * injected flag, gets a component manager holder through an init dispatch, gets the generated
 * injector from it through a component dispatch, and then passes the activity obtained from a
 * second init dispatch to that injector.
 */
package com.quasarix.monimopay.presentation.chargecard.charge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher2;

public abstract class Hilt_ChargeCardChargeActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  /**
   * Assigned at the start of the guarded block, before any lookup, so a later throw does not reset
   * it.
   */
  public boolean injected = false;

  public Hilt_ChargeCardChargeActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering in the constructor puts the listener in place before the framework makes the
    // context available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // inject may run each time the listener fires; the injected flag is what keeps repeated
        // calls from injecting again.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeShort(new byte[]{-10}, -1385634884, 53730298, false)) > 0;
        // The array length comes from one decoded number and the slot index from another; a length
        // of 0 or an index of 1 throws ArrayIndexOutOfBoundsException, which is rethrown below.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(new byte[]{-10}, -1385634884, 53730298, false)) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(StringDecoder.decodeWithKeys(1760040621, new byte[]{126}, 1949661224, -301416727, 498073421, false)) > 1 ? 1 : 0] = this;
        // Dispatches with a null target and INIT_CALL_ID, passing this activity, and casts the
        // result to the component manager holder.
        GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
        ChargeCardChargeActivity_GeneratedInjector injector = (ChargeCardChargeActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKeys(1760040621, new byte[]{126}, 1949661224, -301416727, 498073421, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(new byte[]{-10}, -1385634884, 53730298, false)) > 0 ? 1 : 0];
        // The condition is the inverse of the one used for holderArgs, but it selects the same
        // slot for the same decoded number.
        activityArgs[Integer.parseInt(StringDecoder.decodeWithKeys(1760040621, new byte[]{126}, 1949661224, -301416727, 498073421, false)) <= 1 ? 0 : 1] = this;
        // The dispatched result is cast back to ChargeCardChargeActivity before injection, so a
        // result of another type fails with ClassCastException.
        injector.injectChargeCardChargeActivity((ChargeCardChargeActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the original throwable escapes inject as is.
    throw (T) thrown;
  }
}
