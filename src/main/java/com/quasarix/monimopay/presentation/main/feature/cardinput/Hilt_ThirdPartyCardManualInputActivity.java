/*
 * Base activity that runs Hilt field injection once the activity's context becomes available. The
 * constructor registers a context-available listener, and when it fires, inject() gets the
 * component from CallDispatcher2, casts it to the activity's injector interface and hands it this
 * activity. The injected flag stops repeat injection, and rethrow passes on any throwable
 * unchanged.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ThirdPartyCardManualInputActivity<B extends ViewDataBinding> extends BaseComposeActivity<B> {
  public boolean injected = false;

  public Hilt_ThirdPartyCardManualInputActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback rather than running in the constructor, so the component
    // is never reached before a context exists.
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
        // The flag is set before the component lookup, so once it is true a later throw still
        // makes repeat calls skip injection.
        injected = Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{103}, -627250961, -1242666872, 400587053, false)) > 0;
        // The component and the activity itself are resolved through the dispatcher.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{103}, -627250961, -1242666872, 400587053, false)) > 0 ? 1 : 0];
        // The slot index and the array length each come from a separate decoded comparison, and
        // the store only succeeds when the index is below the length.
        holderArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{3}, 543487367, -560251854, false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.invoke(null, CallDispatcher2.SELF, holderArgs);
        Object component = CallDispatcher2.invoke((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT,
            new Object[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{3}, 543487367, -560251854, false)) > 1 ? 1 : 0]);
        ThirdPartyCardManualInputActivity_GeneratedInjector injector = (ThirdPartyCardManualInputActivity_GeneratedInjector) component;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{103}, -627250961, -1242666872, 400587053, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{3}, 543487367, -560251854, false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.invoke(null, CallDispatcher2.SELF, activityArgs);
        injector.injectThirdPartyCardManualInputActivity((ThirdPartyCardManualInputActivity) activity);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * T is inferred as an unchecked type, so checked exceptions leave inject without being wrapped
   * or declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
