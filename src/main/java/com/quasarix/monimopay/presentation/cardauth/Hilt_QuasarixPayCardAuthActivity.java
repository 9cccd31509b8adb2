/*
 * Base class that injects QuasarixPayCardAuthActivity once its context exists. The constructor
 * registers a context-available listener that calls inject(). inject() runs only while injected is
 * false. It obtains a GeneratedComponentManagerHolder and then the activity's generated injector
 * through CallDispatcher2.dispatch, and hands that injector this activity.
 */
package com.quasarix.monimopay.presentation.cardauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixPayCardAuthActivity extends BaseActivity {
  /**
   * Guard against repeated injection; inject() sets it before doing any work.
   */
  public boolean injected = false;

  public Hilt_QuasarixPayCardAuthActivity() {
    super();

    // The listener must be registered during construction so it is in place before the activity's
    // context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection runs from the context callback, after the base class is fully constructed and
        // not during the constructor.
        inject();
      }
    });
  }

  @Override
  public void inject() {
    try {
      // The flag is assigned before the dispatch calls, so a later failure in this block leaves it
      // set and a second call does nothing.
      if (!injected) {
        // injected becomes the result of comparing the parsed decoded number with zero, not a
        // literal true.
        injected = Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[] {(byte) 0x7a }, -2121645756, 1872316057, -1940808444, false)) > 0;
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[] {(byte) 0x7a }, -2121645756, 1872316057, -1940808444, false)) > 0 ? 1 : 0];
        // The slot index is 1 when the parsed number exceeds 1, otherwise 0. It must fall inside
        // holderArgs, whose length is 1 or 0 from the earlier comparison, or the store throws
        // ArrayIndexOutOfBoundsException.
        holderArgs[Integer.parseInt(StringDecoder.decodeKeysFirst(2123746008, 296651550, new byte[] {(byte) 0x8d }, false)) > 1 ? 1 : 0] = this;
        // The dispatch result is cast to GeneratedComponentManagerHolder, which supplies the
        // component used on the next line.
        GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, holderArgs);
        // The holder and COMPONENT_CALL_ID go to dispatch, and the result is cast to this
        // activity's generated injector interface.
        QuasarixPayCardAuthActivity_GeneratedInjector injector = (QuasarixPayCardAuthActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKeysFirst(2123746008, 296651550, new byte[] {(byte) 0x8d }, false)) > 1 ? 1 : 0]);
        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[] {(byte) 0x7a }, -2121645756, 1872316057, -1940808444, false)) > 0 ? 1 : 0];
        // The condition is written inverted from the holderArgs one, but it picks the same slot:
        // <= 1 ? 0 : 1 equals > 1 ? 1 : 0.
        activityArgs[Integer.parseInt(StringDecoder.decodeKeysFirst(2123746008, 296651550, new byte[] {(byte) 0x8d }, false)) <= 1 ? 0 : 1] = this;
        // The dispatched value is cast to QuasarixPayCardAuthActivity, so a subclass of some other
        // type would fail here with ClassCastException.
        injector.injectQuasarixPayCardAuthActivity((QuasarixPayCardAuthActivity) CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, activityArgs));
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
