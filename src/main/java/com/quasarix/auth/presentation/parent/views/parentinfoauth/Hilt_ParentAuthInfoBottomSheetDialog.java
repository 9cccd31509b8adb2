/*
 * Gives the parent-auth-info bottom sheet its Hilt wiring. A FragmentComponentManager is created
 * lazily and shared, and a wrapped component context is built on the first attach or getContext
 * call that has a base context. Both onAttach overloads build that context and then call inject.
 * The layout inflater and the default ViewModel factory are each routed through CallDispatcher2
 * together with this fragment before being returned. Throwables from these steps are passed on
 * unchanged through rethrow.
 */
package com.quasarix.auth.presentation.parent.views.parentinfoauth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ParentAuthInfoBottomSheetDialog extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
   /**
    * Built by initializeComponentContext and reused afterwards; stays null until a call runs while
    * the fragment has a base context.
    */
   public ContextWrapper componentContext;
   /**
    * Holds the result of the GET_CONTEXT_FIX_ID dispatch; getContext reads it to decide whether a
    * fragment with no base context returns null.
    */
   public boolean disableGetContextFix;
   /**
    * volatile so that a manager published by one thread inside the lock is seen fully built by
    * threads that read it outside the lock.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Dedicated monitor used only for creating componentManager.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Checked by inject; once it is set, later onAttach calls skip injection.
    */
   public boolean injected = false;

   /**
    * Dispatches on the lazily created component manager through CallDispatcher2. inject casts the
    * returned object to the generated injector interface, so the dispatch must yield an object
    * that implements it.
    */
   @Override
   public final Object generatedComponent() {
      try {
         return CallDispatcher2.dispatch(this.componentManager(), CallDispatcher2.COMPONENT_MANAGER_ID, new Object[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1 ? 1 : 0]);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the first read avoids the lock once a manager exists, and the
      // second read inside the lock stops two threads that both saw null from each creating a
      // manager.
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
    * Hook called from componentManager inside the lock, passing this fragment as the manager's
    * owner.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Runs only while componentContext is null. The CREATE_CONTEXT_ID dispatch gets the base
    * context and this fragment, and GET_CONTEXT_FIX_ID then gets the base context and fills
    * disableGetContextFix.
    */
   private void initializeComponentContext() {
      try {
         if (this.componentContext == null) {
            // Uses super.getContext rather than getContext, because the override below calls this
            // method and would recurse.
            Context context = super.getContext();
            // The array length and each slot index come from comparing decoded numbers with fixed
            // thresholds, so those values decide where each argument lands.
            Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decode(1753017145, -747862357, new byte[]{-17}, 1597798995, false)) <= 3 ? 2 : 3];
            contextArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1 ? 1 : 0] = context;
            contextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0 ? 1 : 0] = this;
            this.componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, CallDispatcher2.CREATE_CONTEXT_ID, contextArgs);
            Context baseContext = super.getContext();
            Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0 ? 1 : 0];
            fixArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) <= 1 ? 0 : 1] = baseContext;
            this.disableGetContextFix = (Boolean) CallDispatcher2.dispatch(null, CallDispatcher2.GET_CONTEXT_FIX_ID, fixArgs);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public Context getContext() {
      // With no base context and disableGetContextFix false, returns null instead of building a
      // wrapper around a missing context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      // Otherwise the wrapper is built on demand, so getContext can be used before onAttach once a
      // base context exists.
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public void onAttach(Activity activity) {
      try {
         super.onAttach(activity);
         ContextWrapper context = this.componentContext;
         // true when there is no component context yet or it belongs to this activity
         boolean attachAllowed;
         // Labeled block: the mismatch branch assigns its own value and breaks out. Every other
         // path, with no context yet or the same activity, falls through to the second assignment.
         check: {
            if (context != null) {
               Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0 ? 1 : 0];
               findArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1 ? 1 : 0] = context;
               if ((Context) CallDispatcher2.dispatch(null, CallDispatcher2.IS_SAME_ACTIVITY_ID, findArgs) != activity) {
                  attachAllowed = Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1;
                  break check;
               }
            }
            attachAllowed = Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0;
         }

         String message = StringDecoder.decode(
            new byte[]{
               -4, 51, -74, 44, -25, 60, -108, 48, -77, 62, -106, 52, -1, 56, -109, 120, -2, 40, -101, 44, -6, 45, -101, 61, -77, 41, -98, 53, -10, 46, -41, 47, -6, 41, -97, 120, -9, 52, -111, 62, -10, 47, -110, 54, -25, 125, -76, 55, -3, 41, -110, 32, -25, 124, -41, 16, -6, 49, -125, 120, -43, 47, -106, 63, -2, 56, -103, 44, -32, 125, -124, 48, -4, 40, -101, 60, -77, 51, -104, 44, -77, 63, -110, 120, -31, 56, -125, 57, -6, 51, -110, 60, -67
            },
            1347583769,
            -229262031,
            1032261303,
            false
         );
         Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1 ? 1 : 0];
         Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-8}, 1833574057, 1650636103, 135034226, 706216509, false)) > 2 ? 3 : 2];
         checkArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1 ? 1 : 0] = attachAllowed;
         checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0 ? 1 : 0] = message;
         checkArgs[Integer.parseInt(StringDecoder.decode(1753017145, -747862357, new byte[]{-17}, 1597798995, false)) > 1 ? 2 : 1] = messageArgs;
         // Runs before initializeComponentContext and inject, so its effect on attachAllowed comes
         // before any injection.
         CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_CALL_ID, checkArgs);
         // The null check inside initializeComponentContext keeps a context that is already built
         // when the fragment attaches again.
         this.initializeComponentContext();
         this.inject();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public void onAttach(Context context) {
      // Same sequence as the Activity overload, without the activity comparison and the trace
      // dispatch.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      try {
         LayoutInflater inflater = super.onGetLayoutInflater(bundle);
         Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(1753017145, -747862357, new byte[]{-17}, 1597798995, false)) > 1 ? 2 : 1];
         wrapperArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1 ? 1 : 0] = inflater;
         wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0 ? 1 : 0] = this;
         ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, CallDispatcher2.ON_INFLATER_ID, wrapperArgs);
         Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0 ? 1 : 0];
         cloneArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) <= 1 ? 0 : 1] = wrapper;
         return (LayoutInflater) CallDispatcher2.dispatch(inflater, CallDispatcher2.WRAP_INFLATER_ID, cloneArgs);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
         Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(1753017145, -747862357, new byte[]{-17}, 1597798995, false)) > 1 ? 2 : 1];
         factoryArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) > 1 ? 1 : 0] = this;
         factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) <= 0 ? 0 : 1] = defaultFactory;
         return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_FACTORY_ID, factoryArgs);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Skipped while injected is set. Otherwise it sets the flag, casts the generated component to
    * the injector, and injects the dialog that the INIT_CALL_ID dispatch returns, typed as
    * ParentAuthInfoBottomSheetDialog.
    */
   public void inject() {
      try {
         if (!this.injected) {
            // Assigned before injection runs, so a reentrant call during injection sees the new
            // value.
            this.injected = Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0;
            // Throws ClassCastException if the component does not implement the injector
            // interface; the catch passes that on unchanged.
            ParentAuthInfoBottomSheetDialog_GeneratedInjector injector = (ParentAuthInfoBottomSheetDialog_GeneratedInjector) this.generatedComponent();
            Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, 1491409304, 1337125198, -1744196496, false)) > 0 ? 1 : 0];
            castArgs[Integer.parseInt(StringDecoder.decode(908520129, new byte[]{42}, 1420322993, false)) <= 1 ? 0 : 1] = this;
            injector.injectParentAuthInfoBottomSheetDialog((ParentAuthInfoBottomSheetDialog) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, castArgs));
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets callers write throw rethrow(e) for checked throwables. The method
      // always throws, so its RuntimeException return type only satisfies the compiler.
      throw (T) thrown;
   }
}
