/*
 * Runs member injection for ChargeCardGiftBoxActivity once the activity's context becomes
 * available. The constructor registers a listener, and the listener calls inject. inject checks
 * the injected flag, then makes three CallDispatcher2 calls: the first gets a component holder,
 * the second gets the generated injector from it, and the third gets the activity that is handed
 * to injectChargeCardGiftBoxActivity. Any throwable raised along the way is rethrown unchecked.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ChargeCardGiftBoxActivity extends BaseActivity {
  /**
   * Once this becomes true, later calls to inject do nothing. It is set before the injector runs,
   * so the value is already true if injection then fails.
   */
  public boolean injected = false;

  public Hilt_ChargeCardGiftBoxActivity() {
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
      // The flag's value comes from the parsed decoded string, not from a literal. It becomes true
      // only if that number is above zero.
      injected = Integer.parseInt(StringDecoder.decodeText(1394889972, -573719574, 441849112, 280074089, new byte[]{-33}, false)) > 0;
      // The array length here and the slot index on the next line both come from parsed decoded
      // strings. If the index is not smaller than the length, the store throws
      // ArrayIndexOutOfBoundsException. For example, a length of 0 with any index fails.
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1394889972, -573719574, 441849112, 280074089, new byte[]{-33}, false)) > 0 ? 1 : 0];
      holderArgs[Integer.parseInt(StringDecoder.decodeValue(1271706799, new byte[]{-127}, -1392770118, -984638653, -1446979814, false)) > 1 ? 1 : 0] = this;
      // Dispatches with a null target under INIT_CALL_ID. The result is cast to
      // GeneratedComponentManagerHolder on the next line, so any other return type throws
      // ClassCastException.
      Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
      ChargeCardGiftBoxActivity_GeneratedInjector injector = (ChargeCardGiftBoxActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
              new Object[Integer.parseInt(StringDecoder.decodeValue(1271706799, new byte[]{-127}, -1392770118, -984638653, -1446979814, false)) > 1 ? 1 : 0]);
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeText(1394889972, -573719574, 441849112, 280074089, new byte[]{-33}, false)) > 0 ? 1 : 0];
      activityArgs[Integer.parseInt(StringDecoder.decodeValue(1271706799, new byte[]{-127}, -1392770118, -984638653, -1446979814, false)) <= 1 ? 0 : 1] = this;
      // The activity goes through INIT_CALL_ID a second time, and the result is cast back to
      // ChargeCardGiftBoxActivity before injection.
      injector.injectChargeCardGiftBoxActivity((ChargeCardGiftBoxActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
    }
    } catch (Throwable thrown) {
      // Checked exceptions from the dispatch calls leave inject here without being declared.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the cast is erased, the throwable is thrown as it is. The RuntimeException return
    // type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
