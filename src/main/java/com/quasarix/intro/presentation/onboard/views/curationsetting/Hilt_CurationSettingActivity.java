/*
 * Abstract activity base that passes a dispatched activity object to a
 * CurationSettingActivity_GeneratedInjector once a context is available. The constructor registers
 * a listener that calls inject(). inject() checks the injected flag, gets a holder and then an
 * injector from CallDispatcher2, and calls the injector. Any throwable leaves unchecked through
 * rethrow.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_CurationSettingActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CurationSettingActivity() {
    // Because the listener is registered during construction, inject() runs as soon as the context
    // arrives, without the subclass calling it.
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

  // Resolves the generated injector through the dispatcher and injects this activity once.
  @Override
  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before any dispatch, so if a later step throws, a repeated inject()
        // call sees the value already stored.
        injected = Integer.parseInt(StringDecoder.decodeWithLeadingKey(1324504754, new byte[]{78}, 364523130, -7349645,
            -929072817, false)) > 0;
        int holderCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(1324504754, new byte[]{78},
            364523130, -7349645, -929072817, false)) > 0 ? 1 : 0];
        // The index is 1 when the parsed value exceeds 1 and 0 otherwise. It must stay below the
        // array length chosen above, or the store throws ArrayIndexOutOfBoundsException.
        holderArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-94}, 1484194408, -1316357510, 207554131,
            false)) > 1 ? 1 : 0] = this;
        Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
        // The holder must be a GeneratedComponentManagerHolder and the result an injector, or the
        // casts throw ClassCastException. The slots of the new argument array are left null.
        CurationSettingActivity_GeneratedInjector injector = (CurationSettingActivity_GeneratedInjector) CallDispatcher2.dispatch(
            (GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-94}, 1484194408, -1316357510,
                207554131, false)) > 1 ? 1 : 0]);
        int activityCallId = CallDispatcher2.INIT_CALL_ID;
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKey(1324504754, new byte[]{78},
            364523130, -7349645, -929072817, false)) > 0 ? 1 : 0];
        // For every parsed value, "<= 1 ? 0 : 1" yields the same index as "> 1 ? 1 : 0" in
        // holderArgs.
        activityArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-94}, 1484194408, -1316357510, 207554131,
            false)) <= 1 ? 0 : 1] = this;
        Object activity = CallDispatcher2.dispatch(null, activityCallId, activityArgs);
        injector.injectCurationSettingActivity((CurationSettingActivity) activity);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure removes the cast, so the caught throwable propagates unchanged. The return type only
    // lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
