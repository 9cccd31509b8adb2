/*
 * Runs member injection for ChargeCardMainActivity when a context becomes available. The
 * constructor registers a listener that calls inject. Guarded by the injected flag, inject makes
 * three CallDispatcher2 calls: one for a component holder, one for the generated injector, and one
 * for the activity passed to injectChargeCardMainActivity. Throwables are rethrown unchecked.
 */
package com.quasarix.monimopay.presentation.chargecard.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ChargeCardMainActivity extends BaseActivity {
  /**
   * After this turns true, repeated context callbacks skip injection. It is set before the
   * injector runs.
   */
  public boolean injected = false;

  public Hilt_ChargeCardMainActivity() {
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
      // True only if the decoded string parses to a number above zero. The same parse also sizes
      // the argument arrays below.
      injected = Integer.parseInt(StringDecoder.decodeLiteral(10287185, -279666589, 671912801, new byte[]{64}, -500389846, false)) > 0;
      Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(10287185, -279666589, 671912801, new byte[]{64}, -500389846, false)) > 0 ? 1 : 0];
      // The index is picked by comparing another parsed value with one. It must fall within the
      // length chosen above, or the store throws ArrayIndexOutOfBoundsException. For example, a
      // length of 0 fails at any index.
      holderArgs[Integer.parseInt(StringDecoder.decodeValue(-2143955779, new byte[]{21}, 1369157926, 273631421, 542456293, false)) > 1 ? 1 : 0] = this;
      // INIT_CALL_ID with a null target yields the holder. A result that is not a
      // GeneratedComponentManagerHolder makes the next cast fail.
      Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
      ChargeCardMainActivity_GeneratedInjector injector = (ChargeCardMainActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
              new Object[Integer.parseInt(StringDecoder.decodeValue(-2143955779, new byte[]{21}, 1369157926, 273631421, 542456293, false)) > 1 ? 1 : 0]);
      Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(10287185, -279666589, 671912801, new byte[]{64}, -500389846, false)) > 0 ? 1 : 0];
      // Uses the inverted test <= 1 ? 0 : 1, which picks the same index as > 1 ? 1 : 0.
      activityArgs[Integer.parseInt(StringDecoder.decodeValue(-2143955779, new byte[]{21}, 1369157926, 273631421, 542456293, false)) <= 1 ? 0 : 1] = this;
      // The activity passes through INIT_CALL_ID and is cast back to ChargeCardMainActivity before
      // injection.
      injector.injectChargeCardMainActivity((ChargeCardMainActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
    }
    } catch (Throwable thrown) {
      // Lets checked throwables from the dispatches escape inject without being declared.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because the cast is erased, the throwable is thrown with its own type. The return type only
    // serves throw rethrow(...).
    throw (T) thrown;
  }
}
