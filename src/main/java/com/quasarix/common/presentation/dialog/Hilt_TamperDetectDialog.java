/*
 * Abstract base for a plain dialog that wires Hilt injection into the dialog's lifecycle the same
 * way as the bottom-sheet base in this package. Attaching builds a component context wrapper once,
 * then injects members through TamperDetectDialog_GeneratedInjector; context, view-model factory
 * and layout inflater lookups then return values built around that wrapper. Steps go through
 * CallDispatcher2.dispatch with argument arrays sized and indexed by decoded integers checked
 * against thresholds. The component manager is created lazily under a lock and shared by
 * generatedComponent and inject.
 */
package com.quasarix.common.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.base.BaseDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TamperDetectDialog extends BaseDialog implements GeneratedComponentManagerHolder {
   /**
    * Wrapper context, set once by initializeComponentContext and compared against the attaching
    * activity in onAttach(Activity).
    */
   public ContextWrapper componentContext;
   /**
    * Set from the CONTEXT_FIX_CALL_ID dispatch; while false, getContext yields null whenever the
    * superclass has no context.
    */
   public boolean disableGetContextFix;
   /**
    * volatile so a thread reading without the lock never sees a partly built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guard for inject, given its value there from a decoded integer compared with 0.
    */
   public boolean injected = false;

   /**
    * No-op once componentContext exists; the superclass context is used because this class's
    * getContext would recurse into this method.
    */
   private void initializeComponentContext() {
      try {
         if (this.componentContext == null) {
            Context context = super.getContext();
            int wrapperCallId = CallDispatcher2.CONTEXT_WRAPPER_CALL_ID;
            // Length 2 or 1 depending on whether a decoded integer exceeds 1; the following lines
            // place the host context and this dialog at decoded indices.
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1434843401, -2038427987, 1826909750, new byte[]{29}, 587228373, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = context;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0 ? 1 : 0] = this;
            this.componentContext = (ContextWrapper)CallDispatcher2.dispatch((Object)null, wrapperCallId, wrapperArgs);
            context = super.getContext();
            int fixCallId = CallDispatcher2.CONTEXT_FIX_CALL_ID;
            Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0 ? 1 : 0];
            fixArgs[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = context;
            // Unboxing a null dispatch result throws NullPointerException, which the catch
            // rethrows unchanged.
            this.disableGetContextFix = ((Boolean)CallDispatcher2.dispatch((Object)null, fixCallId, fixArgs)).booleanValue();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // First check avoids locking on every call; the second, under the lock, keeps the manager
      // unique when threads race.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Invoked only inside the lock in componentManager and overridable by subclasses.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      try {
         int callId = CallDispatcher2.COMPONENT_CALL_ID;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0];
         Object component = CallDispatcher2.dispatch(this.componentManager(), callId, args);
         return component;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
         int callId = CallDispatcher2.VIEW_MODEL_FACTORY_CALL_ID;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(-1434843401, -2038427987, 1826909750, new byte[]{29}, 587228373, false)) > 3 ? 3 : 2];
         args[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = this;
         args[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0 ? 1 : 0] = defaultFactory;
         return (ViewModelProvider.Factory)CallDispatcher2.dispatch((Object)null, callId, args);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Because the flag is stored before the injector call, a failure during injection may leave it
    * set and stop a later retry.
    */
   public void inject() {
      try {
         if (!this.injected) {
            boolean marked;
            if (Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0) {
               marked = true;
            } else {
               marked = false;
            }

            this.injected = marked;
            TamperDetectDialog_GeneratedInjector injector = (TamperDetectDialog_GeneratedInjector)this.generatedComponent();
            int callId = CallDispatcher2.INIT_CALL_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = this;
            Object self = CallDispatcher2.dispatch((Object)null, callId, args);
            // The INIT_CALL_ID result must be a TamperDetectDialog, otherwise this cast throws
            // ClassCastException.
            injector.injectTamperDetectDialog((TamperDetectDialog)self);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      try {
         super.onAttach(activity);
         ContextWrapper componentContext = this.componentContext;
         boolean stateValid;
         // An existing wrapper whose found activity is a different instance takes the branch tied
         // to a decoded integer compared with 1; no wrapper, or the same activity by identity,
         // takes the later branch tied to a decoded integer compared with 0.
         decided: {
            if (componentContext != null) {
               sameActivity: {
                  int findCallId = CallDispatcher2.FIND_ACTIVITY_CALL_ID;
                  Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) <= 0 ? 0 : 1];
                  findArgs[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = componentContext;
                  if ((Context)CallDispatcher2.dispatch((Object)null, findCallId, findArgs) == activity) {
                     break sameActivity;
                  }

                  stateValid = false;
                  if (Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1) {
                     stateValid = true;
                  }
                  break decided;
               }
            }

            stateValid = false;
            if (Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0) {
               stateValid = true;
            }
         }

         // Checks that an existing component context belongs to this activity.
         String message = StringDecoder.decodeMessage(new byte[0], -1935459789, -1367087242, 257738028, false);
         Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0];
         int checkCallId = CallDispatcher2.CHECK_STATE_CALL_ID;
         Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-18228122, 2073378981, new byte[]{-72}, 79118315, false)) > 2 ? 3 : 2];
         checkArgs[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = stateValid;
         checkArgs[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0 ? 1 : 0] = message;
         checkArgs[Integer.parseInt(StringDecoder.decodeValue(-1434843401, -2038427987, 1826909750, new byte[]{29}, 587228373, false)) > 3 ? 3 : 2] = formatArgs;
         // Runs before initializeComponentContext so it sees any wrapper from an earlier attach
         // rather than one made now.
         CallDispatcher2.dispatch((Object)null, checkCallId, checkArgs);
         this.initializeComponentContext();
         this.inject();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      try {
         LayoutInflater inflater = super.onGetLayoutInflater(bundle);
         int callId = CallDispatcher2.INFLATER_WRAPPER_CALL_ID;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(-1434843401, -2038427987, 1826909750, new byte[]{29}, 587228373, false)) > 1 ? 2 : 1];
         args[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = inflater;
         args[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0 ? 1 : 0] = this;
         ContextWrapper wrapper = (ContextWrapper)CallDispatcher2.dispatch((Object)null, callId, args);
         callId = CallDispatcher2.CLONE_INFLATER_CALL_ID;
         args = new Object[Integer.parseInt(StringDecoder.decodeConstant(-2027353060, new byte[]{4}, 777651711, 1152339604, -1637776089, false)) > 0 ? 1 : 0];
         args[Integer.parseInt(StringDecoder.decodeLiteral(1329021591, new byte[]{-108}, 51148080, false)) > 1 ? 1 : 0] = wrapper;
         return (LayoutInflater)CallDispatcher2.dispatch(inflater, callId, args);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erased unchecked cast, so the original throwable propagates untouched; the declared return
      // type exists only so callers can write throw rethrow(...).
      throw (T) thrown;
   }
}
