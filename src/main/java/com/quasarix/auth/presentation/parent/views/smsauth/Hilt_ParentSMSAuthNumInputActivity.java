/*
 * Hilt base for the parent SMS number-input activity. The constructor registers a
 * context-available listener, and when it fires, inject resolves the generated component through
 * CallDispatcher2 and hands the activity to the generated injector. The injected flag is checked
 * first, so callbacks skip injection once it is set.
 */
package com.quasarix.auth.presentation.parent.views.smsauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ParentSMSAuthNumInputActivity extends BaseActivity {
   public boolean injected = false;

   /**
    * Registering in the constructor puts the listener in place before the activity's context
    * becomes available.
    */
   public Hilt_ParentSMSAuthNumInputActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ParentSMSAuthNumInputActivity.this.inject();
         }
      });
   }

   /**
    * Overrides the base activity's inject. The first INIT_CALL_ID dispatch turns this activity
    * into a GeneratedComponentManagerHolder, and GENERATED_COMPONENT_ID is then dispatched on that
    * holder. The result is cast to the injector, and a second INIT_CALL_ID dispatch supplies the
    * activity typed as ParentSMSAuthNumInputActivity.
    */
   @Override
   public void inject() {
      try {
         if (!this.injected) {
            // Assigned before injecting, so a repeated callback during injection sees the new
            // value.
            this.injected = Integer.parseInt(StringDecoder.decode(1100114935, -1328866503, new byte[]{-112}, false)) > 0;
            Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decode(1100114935, -1328866503, new byte[]{-112}, false)) > 0 ? 1 : 0];
            holderArgs[Integer.parseInt(StringDecoder.decode(583595804, -1142879580, 1007524898, 1709950799, new byte[]{107}, false)) > 1 ? 1 : 0] = this;
            Object holder = CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, holderArgs);
            // The cast to GeneratedComponentManagerHolder throws ClassCastException if the first
            // dispatch returns anything else; the catch passes it on unchanged.
            Object component = CallDispatcher2.dispatch(
               (GeneratedComponentManagerHolder) holder,
               CallDispatcher2.GENERATED_COMPONENT_ID,
               new Object[Integer.parseInt(StringDecoder.decode(583595804, -1142879580, 1007524898, 1709950799, new byte[]{107}, false)) > 1 ? 1 : 0]
            );
            ParentSMSAuthNumInputActivity_GeneratedInjector injector = (ParentSMSAuthNumInputActivity_GeneratedInjector) component;
            Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(1100114935, -1328866503, new byte[]{-112}, false)) > 0 ? 1 : 0];
            castArgs[Integer.parseInt(StringDecoder.decode(583595804, -1142879580, 1007524898, 1709950799, new byte[]{107}, false)) <= 1 ? 0 : 1] = this;
            injector.injectParentSMSAuthNumInputActivity((ParentSMSAuthNumInputActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, castArgs));
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
