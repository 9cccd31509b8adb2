/*
 * Base class that makes a ChannelTermsActivity inject itself once its context becomes available.
 * The constructor registers a listener, and when the context arrives the listener calls inject.
 * inject obtains a component holder and a ChannelTermsActivity_GeneratedInjector through
 * CallDispatcher2, then passes the activity to injectChannelTermsActivity. The public injected
 * flag guards this sequence, so any call made while the flag is true does nothing.
 */
package com.quasarix.common.presentation.terms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

abstract public class Hilt_ChannelTermsActivity extends BaseActivity {

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ChannelTermsActivity.this.inject();
      }
    });
  }

  /**
   * Registering the listener in the constructor puts it in place before any context-available
   * event can be dispatched to this activity.
   */
  public Hilt_ChannelTermsActivity() {
    _initHiltInternal();
  }

  public boolean injected = false;

  @Override
  public void inject() {
  		try {
      if (!injected) {
        // The flag is assigned from decoded text before the component lookup. If a later step
        // throws, the value set here stays, and a repeated call may then skip injection.
        injected = Integer.parseInt(StringDecoder.decodeC(958510820, new byte[]{
                (byte) -19  
        }, 1486258185, false)) > 0;

        // Resolve the component holder, then inject this activity through its generated injector.
        Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeC(958510820, new byte[]{
                (byte) -19
        }, 1486258185, false)) > 0 ? 1 : 0];
        // The array length and the write index both come from decoded text. The write succeeds
        // only when the index lies inside the array; otherwise ArrayIndexOutOfBoundsException
        // reaches the catch.
        holderArgs[Integer.parseInt(StringDecoder.decodeB(new byte[]{
                (byte) 106
        }, 1248462187, 890980519, false)) > 1 ? 1 : 0] = this;
        // Dispatching with a null target and UNSAFE_CAST_CALL_ID yields the object used as the
        // holder. The cast on the next statement throws ClassCastException if that object is not a
        // GeneratedComponentManagerHolder.
        Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, holderArgs);
        ChannelTermsActivity_GeneratedInjector injector = (ChannelTermsActivity_GeneratedInjector) CallDispatcher2.dispatch(
            (GeneratedComponentManagerHolder) holder, CallDispatcher2.GENERATED_COMPONENT_CALL_ID,
            new Object[Integer.parseInt(StringDecoder.decodeB(new byte[]{
                (byte) 106
            }, 1248462187, 890980519, false)) > 1 ? 1 : 0]);

        Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeC(958510820, new byte[]{
                (byte) -19
        }, 1486258185, false)) > 0 ? 1 : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeB(new byte[]{
                (byte) 106
        }, 1248462187, 890980519, false)) > 1 ? 1 : 0] = this;
        // A second dispatch of the same kind yields the object handed to the injector. It must be
        // a ChannelTermsActivity, or the cast below fails before any field is injected.
        Object activity = CallDispatcher2.dispatch(null, CallDispatcher2.UNSAFE_CAST_CALL_ID, activityArgs);
        injector.injectChannelTermsActivity((ChannelTermsActivity) activity);
      }
		} catch (Throwable __sneaky) {
			// Any failure leaves inject as the same throwable, unwrapped, because rethrow erases
			// the cast.
			throw rethrow(__sneaky);
		}
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
