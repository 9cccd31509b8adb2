/*
 * Hilt-style base for the card authentication call fragment that builds its component context,
 * injects the fragment and supplies the component's inflater and ViewModel factory. Each public
 * hook passes a fixed opcode, with any arguments, to handle, which reduces the opcode and runs the
 * matching case. Remainders with no case go to BaseFragment's dispatch. Attaching calls the
 * superclass, wraps the base context once, then injects once. getContext, the layout inflater and
 * the ViewModel factory all build on that wrapper and on the lazily created component manager,
 * which every caller shares.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import support.CharDecoder;
import support.KeyTable;
import support.ConstantProvider;
import support.XorSeed;
import support.CodePointReader;

import net.ib.android.smcard.component.base.BaseFragment;

public abstract class Hilt_CardAuthCallFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

   /**
    * Wrapper around the base context, created on the first attach and reused afterwards; it stays
    * null until the wrapping case runs.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile so a manager published inside the synchronized block is seen fully built by threads
    * that read it without taking the lock.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Captured from the same base context as the wrapper; when true, getContext goes on to wrap
    * even when the fragment has no base context.
    */
   public boolean disableGetContextFix;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting so that later attach calls skip injection and the fragment is injected
    * only once.
    */
   public boolean injected = false;

   /**
    * Hands the layout id straight to BaseFragment.
    */
   Hilt_CardAuthCallFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      this.handle(689333);
   }

   // Runs the member selected by the opcode after reducing it by the runtime modulus
   private Object handle(int opcode, Object... objects) {
      Object result = null;
      // The divisor is a fixed mask XORed with ConstantProvider.value(), so the case an opcode
      // reaches depends on that runtime value.
      int op = opcode % (0x67230008 ^ ConstantProvider.value());
      switch (op) {
      case 1:
         // Double-checked locking: the outer test skips the lock once a manager exists, and the
         // inner test stops two racing threads from each creating one.
         if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
               if (this.componentManager == null) {
                  this.componentManager = this.createComponentManager();
               }
            }
         }
         result = this.componentManager;
         break;
      case 2:
         result = new FragmentComponentManager(this);
         break;
      case 3:
         if (!this.injected) {
            this.injected = true;
            ((CardAuthCallFragment_GeneratedInjector) this.generatedComponent()).injectCardAuthCallFragment((CardAuthCallFragment) UnsafeCasts.unsafeCast(this));
         }
         break;
      case 5:
         if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }
         break;
      case 28:
         // With no base context, and the fix not disabled, null is returned without building a
         // wrapper; otherwise the wrapper is built if needed and returned.
         if (super.getContext() == null && !this.disableGetContextFix) {
            result = null;
            break;
         }
         this.initializeComponentContext();
         result = this.componentContext;
         break;
      case 83: {
         Activity activity = (Activity) objects[0];
         super.onAttach(activity);
         // A null wrapper means nothing has been attached yet, so the check passes; otherwise the
         // wrapper's activity must be the one now attaching.
         ContextWrapper context = this.componentContext;
         boolean sameActivity = context == null
               || FragmentComponentManager.findActivity(context) == activity;
         Object[] messageArgs = new Object[0];
         // Builds the checkState message from its encoded form
         short seed = (short) (XorSeed.seed() ^ 0xffffbb80);
         int[] codePoints = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int length = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int decoded = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            // Because + binds tighter than ^, the key at this position, cycled through KeyTable,
            // is XORed with the whole sum seed + seed + index, and then the decoded value is
            // added.
            codePoints[length] = decoder.encode((keys[length % keys.length] ^ seed + seed + length) + decoded);
            length++;
         }
         // Fails when an earlier wrapper belongs to another activity; only after this check are
         // the context and injection set up, in that order.
         Preconditions.checkState(sameActivity, new String(codePoints, 0, length), messageArgs);
         this.initializeComponentContext();
         this.inject();
         break;
      }
      case 84:
         // Context attach does the same setup as the activity path, but without the same-activity
         // check.
         super.onAttach((Context) objects[0]);
         this.initializeComponentContext();
         this.inject();
         break;
      case 96: {
         LayoutInflater inflater = super.onGetLayoutInflater((Bundle) objects[0]);
         // The inflater is cloned over a wrapper tied to this fragment, so views inflated through
         // it resolve their context against the fragment's component.
         result = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
         break;
      }
      case 1255:
         result = this.fragmentComponentManager();
         break;
      case 2202:
         result = this.fragmentComponentManager().generatedComponent();
         break;
      case 2758:
         // Wraps the superclass's default factory so that ViewModels for this fragment are built
         // through the Hilt factory.
         result = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
         break;
      default:
         // Remainders not matched here are handed to the superclass, which may run a case of its
         // own.
         return super.dispatch(op, objects);
      }
      return result;
   }

   @Override
   public Object dispatch(int opcode, Object... objects) {
      // Lets outside callers and subclasses reach the same opcode switch as the typed methods
      // below.
      return this.handle(opcode, objects);
   }

   /**
    * Each method below sends its own fixed opcode to handle and casts the result, so the opcode
    * must reduce to the case that does that member's work or the cast fails.
    */
   public final FragmentComponentManager fragmentComponentManager() {
      return (FragmentComponentManager) this.handle(775495);
   }

   @Override
   public GeneratedComponentManager componentManager() {
      return (GeneratedComponentManager) this.handle(68273);
   }

   protected FragmentComponentManager createComponentManager() {
      return (FragmentComponentManager) this.handle(411684);
   }

   @Override
   public final Object generatedComponent() {
      return this.handle(624512);
   }

   @Override
   public Context getContext() {
      // May return null while the fragment is detached; see the null-context case in handle.
      return (Context) this.handle(86194);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return (ViewModelProvider.Factory) this.handle(69776);
   }

   protected void inject() {
      this.handle(813793);
   }

   @Override
   public void onAttach(Activity activity) {
      this.handle(842595, activity);
   }

   @Override
   public void onAttach(Context context) {
      this.handle(57528, context);
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return (LayoutInflater) this.handle(153280, savedInstanceState);
   }
}
