/*
 * Gives the base class of the five-failed-password fragment Hilt injection, delivering
 * dependencies to the concrete Password5TimesErrorFragment when it attaches. Each public member
 * hands a fixed index to a single private dispatch method that reduces it to a case number and
 * passes unknown ones on to the superclass's call. A lazily created FragmentComponentManager
 * supplies the generated component, and a wrapped host context kept in componentContext backs
 * getContext and the layout inflater. Both attach cases initialise that wrapper before injecting.
 */
package net.ib.android.smcard.refac.ui.login;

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

import obfuscation.CharDecoder;
import obfuscation.ConstantProvider;
import obfuscation.CodePointReader;

import net.ib.android.smcard.component.base.BaseFragment;

/**
 * Base class that injects the fragment's dependencies through Hilt.
 */
public abstract class Hilt_Password5TimesErrorFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, built once on first initialisation and kept afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix together with the wrapper; decides whether getContext still
   * returns the wrapper once the superclass context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Built once under componentManagerLock; volatile so unlocked readers see it only when complete.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when the fragment is attached again.
   */
  public boolean injected = false;

  Hilt_Password5TimesErrorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Runs the member selected by the index; unknown indexes go to the superclass.
  private Object dispatch(int i, Object... objArr) {
    // Reduction by a runtime-derived divisor picks the case, so each member's fixed index maps to
    // its case only through that value.
    int constant = i % (0x67230008 ^ obfuscation.ConstantProvider.constant());
    Object obj = null;
    switch (constant) {
      case 1:
        // Double-checked locking: lock only while the manager is missing, and re-test inside the
        // lock so one instance wins.
        if (this.componentManager == null) {
          synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
              this.componentManager = createComponentManager();
            }
          }
        }
        obj = this.componentManager;
        break;
      // Returns a new, uncached manager for this fragment; storing it is left to the lazy case
      // above.
      case 2:
        obj = new FragmentComponentManager(this);
        break;
      case 3:
        // Marks injection done before performing it; the cast requires the runtime object to be a
        // Password5TimesErrorFragment.
        if (!this.injected) {
          this.injected = true;
          ((Password5TimesErrorFragment_GeneratedInjector) generatedComponent())
                  .injectPassword5TimesErrorFragment((Password5TimesErrorFragment) UnsafeCasts.unsafeCast(this));
          return null;
        }
        break;
      case 6:
        // Wrapper and flag are set only on the first pass; later calls return null without change.
        if (this.componentContext == null) {
          this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
          return null;
        }
        break;
      case 28:
        // A detached fragment yields null here unless the fix is disabled, in which case the old
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
          return null;
        }
        initializeComponentContext();
        obj = this.componentContext;
        break;
      case 83:
        Activity activity = (Activity) objArr[0];
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on a first attach (no wrapper) or when the stored wrapper belongs to
        // the same activity.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Object[] messageArgs = new Object[0];
        // Builds the check's message from the encoded text.
        short seed = (short) (ConstantProvider.constant() ^ 0x13eb);
        int[] codePoints = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          codePoints[count] = decoder.fromValue(seed + seed + seed + count + decoder.toValue(codePoint));
          count++;
        }
        // Throws IllegalStateException when the activity differs from the one the stored wrapper
        // was built for.
        Preconditions.checkState(z, new String(codePoints, 0, count), messageArgs);
        initializeComponentContext();
        // Runs after the wrapper is set up; injection itself happens only once.
        inject();
        return null;
      case 84:
        // Context form of attach: wrapper then injection, without the activity check.
        super.onAttach((Context) objArr[0]);
        initializeComponentContext();
        inject();
        return null;
      case 96:
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater((Bundle) objArr[0]);
        // Cloning with a component-aware wrapper lets views inflated for this fragment reach its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
      case 1255:
        obj = fragmentComponentManager();
        break;
      case 2202:
        // Goes through fragmentComponentManager, which builds the manager lazily.
        obj = fragmentComponentManager().generatedComponent();
        break;
      case 2758:
        // Default factory wrapped by Hilt so Hilt ViewModels receive injected arguments.
        obj = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        break;
      default:
        // Case numbers not handled here are forwarded to the superclass after reduction.
        return super.call(constant, objArr);
    }
    return obj;
  }

  private void initializeComponentContext() {
    dispatch(584020);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    return (FragmentComponentManager) dispatch(268073);
  }

  @Override
  public Object call(int i, Object... objArr) {
    // Entry into dispatch used for cases the superclass does not handle itself.
    return dispatch(i, objArr);
  }

  @Override
  public void onAttach(Activity activity) {
    dispatch(383043, activity);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return (LayoutInflater) dispatch(421352, bundle);
  }

  @Override
  public void onAttach(Context context) {
    dispatch(325600, context);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return (GeneratedComponentManager) dispatch(259753);
  }

  @Override
  public final Object generatedComponent() {
    return dispatch(59646);
  }

  protected FragmentComponentManager createComponentManager() {
    return (FragmentComponentManager) dispatch(718052);
  }

  @Override
  public Context getContext() {
    return (Context) dispatch(622338);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return (ViewModelProvider.Factory) dispatch(98498);
  }

  protected void inject() {
    dispatch(651035);
  }
}
