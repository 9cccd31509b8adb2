/*
 * Base class for the card selection fragment. It gives Hilt a context wrapper, a layout inflater
 * and a ViewModel factory, and it injects the fragment when it attaches. Every override forwards
 * to dispatchInternal with a code that is reduced modulo a divisor computed from
 * ConstantProvider.constant(). On attach, the context wrapper is built on the first call only,
 * then injection runs under the injected flag. The FragmentComponentManager is created on first
 * use with double-checked locking on componentManagerLock.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect;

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

import guard.CharDecoder;
import guard.ConstantProvider;
import guard.XorSeed;
import guard.CodePointReader;

import net.ib.android.smcard.component.base.BaseFragment;

public abstract class Hilt_CardSelectFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context so Hilt lookups resolve through this fragment; it is built on the first
   * attach and kept afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; while it is false, getContext returns
   * null if the fragment has no host context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked read in the double-checked path sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  Hilt_CardSelectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatchInternal(op, args);
  }

  private Object dispatchInternal(int op, Object... args) {
    int reducedOp = op % (0x67230008 ^ ConstantProvider.constant());
    switch (reducedOp) {
      case 1:
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      case 2:
        return new FragmentComponentManager(this);
      case 3:
        // The flag is set before injecting, so attaching again does not inject a second time.
        if (!injected) {
          injected = true;
          ((CardSelectFragment_GeneratedInjector) this.generatedComponent()).injectCardSelectFragment(UnsafeCasts.unsafeCast(this));
        }
        return null;
      case 6:
        // Both values are computed on the first call only, so a later host keeps the first
        // wrapper; the activity attach path checks for this.
        if (componentContext == null) {
          componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return null;
      case 28:
        // With no host context and the fix enabled, this returns null instead of building a
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      case 83:
        Activity activity = (Activity) args[0];
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on a first attach, when there is no wrapper yet, and fails when the fragment is
        // attached to a different activity than the one its wrapper was built from.
        boolean sameActivity = wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity;
        // The state-check message takes no format arguments.
        Object[] messageArgs = new Object[0];
        // Decodes the state check message code point by code point
        short base = (short) (XorSeed.seed() ^ 0xffffa7f4);
        short bias = (short) (XorSeed.seed() ^ 0xffffdddd);
        int length = "".length();
        int[] decoded = new int[length];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          decoded[index] = decoder.decodeUnit(base + index + decoder.offset(codePoint) - bias);
          index = index + 1;
        }
        // checkState throws IllegalStateException when the activity has changed.
        Preconditions.checkState(sameActivity, new String(decoded, 0, index), messageArgs);
        // The wrapper is set up before inject runs, in both attach paths.
        initializeComponentContext();
        inject();
        return (Void) null;
      case 84:
        // Same setup as the activity path, but without the same-activity check.
        super.onAttach((Context) args[0]);
        initializeComponentContext();
        inject();
        return (Void) null;
      case 96:
        LayoutInflater inflater = super.onGetLayoutInflater((Bundle) args[0]);
        // Clones the inflater with a fragment-bound wrapper, so views inflated here see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      case 1255:
        return this.requireComponentManager();
      case 2202:
        return this.requireComponentManager().generatedComponent();
      case 2758:
        // Hilt's factory builds the view models that Hilt knows of and leaves the others to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      default:
        // Codes that no case matches go to BaseFragment.dispatch with the reduced value.
        return super.dispatch(reducedOp, args);
    }
  }

  @Override
  public void onAttach(Context context) {
    dispatchInternal(660690, context);
  }

  @Override
  public final Object generatedComponent() {
    return (Object) dispatchInternal(835140);
  }

  protected FragmentComponentManager createComponentManager() {
    return (FragmentComponentManager) dispatchInternal(162760);
  }

  @Override
  public void onAttach(Activity activity) {
    dispatchInternal(83, activity);
  }

  protected void inject() {
    dispatchInternal(670183);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return (LayoutInflater) dispatchInternal(631980, savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return (ViewModelProvider.Factory) dispatchInternal(931436);
  }

  private void initializeComponentContext() {
    dispatchInternal(172338);
  }

  public final FragmentComponentManager requireComponentManager() {
    return (FragmentComponentManager) dispatchInternal(430831);
  }

  @Override
  public Context getContext() {
    return (Context) dispatchInternal(402136);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return (GeneratedComponentManager) dispatchInternal(10829);
  }
}
