/*
 * Fills this activity's dependencies once its context becomes available. The constructor registers
 * a listener, and the listener calls inject(). inject() obtains the Hilt component from the
 * component holder through CallDispatcher2, casts it to
 * QuasarixAToAProcessActivity_GeneratedInjector, and hands this activity to it. Anything thrown on
 * the way is rethrown as is.
 */
package com.quasarix.monimopay.presentation.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_QuasarixAToAProcessActivity extends BaseActivity {
   /**
    * Guard read by inject(); it changes only from the parsed comparison in inject(), so it stays
    * false whenever that value is not positive.
    */
   public boolean injected = false;

   public Hilt_QuasarixAToAProcessActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registering from the constructor means no separate call is needed: injection runs when the
      // activity's context is attached.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_QuasarixAToAProcessActivity.this.inject();
         }
      });
   }

   @Override
   public void inject() {
      try {
         if (!this.injected) {
            // The flag is set before the component lookup, so if a later step throws, the flag
            // keeps the value set here.
            this.injected = Integer.parseInt(StringDecoder.decodeString(-536612924, -631753765, new byte[]{25},
                  824364528, 1046612151, false)) > 0;
            // Calls go through the dispatcher; argument array sizes and slots come from decoded constants.
            int castIndex = CallDispatcher2.UNSAFE_CAST;
            // The array length is 1 when the parsed value is above 0, otherwise 0; the slot index
            // on the next statement has to fall inside that length.
            Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-536612924, -631753765,
                  new byte[]{25}, 824364528, 1046612151, false)) > 0 ? 1 : 0];
            castArgs[Integer.parseInt(StringDecoder.decodeCompact(new byte[]{107}, 507660150, -561144721,
                  false)) > 1 ? 1 : 0] = this;
            // The result is cast to GeneratedComponentManagerHolder on the next call, so a
            // ClassCastException follows if the dispatch returns anything else.
            Object holder = CallDispatcher2.dispatch(null, castIndex, castArgs);
            Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder,
                  CallDispatcher2.GENERATED_COMPONENT,
                  new Object[Integer.parseInt(StringDecoder.decodeCompact(new byte[]{107}, 507660150,
                        -561144721, false)) > 1 ? 1 : 0]);
            // Cast fails with ClassCastException if the component does not implement this
            // interface.
            QuasarixAToAProcessActivity_GeneratedInjector injector =
                  (QuasarixAToAProcessActivity_GeneratedInjector) component;
            int selfCastIndex = CallDispatcher2.UNSAFE_CAST;
            Object[] selfCastArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-536612924, -631753765,
                  new byte[]{25}, 824364528, 1046612151, false)) > 0 ? 1 : 0];
            selfCastArgs[Integer.parseInt(StringDecoder.decodeCompact(new byte[]{107}, 507660150, -561144721,
                  false)) <= 1 ? 0 : 1] = this;
            Object self = CallDispatcher2.dispatch(null, selfCastIndex, selfCastArgs);
            // The dispatched result must be a QuasarixAToAProcessActivity.
            injector.injectQuasarixAToAProcessActivity((QuasarixAToAProcessActivity) self);
         }
      } catch (Throwable thrown) {
         // rethrow never returns; the throw keyword here only satisfies the compiler's flow check.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked generic cast lets a checked exception leave inject() without being wrapped or
    * declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
