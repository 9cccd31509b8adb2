/*
 * Hilt base class for MemberInfoInputFragment. On attach it wraps the host context in a component
 * context and runs member injection once. getContext and the layout inflater then hand out that
 * wrapper, so inflated views can reach the fragment's component. The component manager is created
 * lazily under a lock, and the default view model factory is replaced by Hilt's.
 */
package net.ib.android.smcard.refac.ui.signup;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import decoding.CharDecoder;
import decoding.CodePointReader;
import decoding.XorKeyProvider;

import net.ib.android.smcard.component.base.BaseFragment;

public abstract class Hilt_MemberInfoInputFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and never cleared, so it outlives a detach.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the context at the moment componentContext is created. It decides what getContext
   * returns after detach.
   */
  public boolean disableGetContextFix;

  /**
   * volatile lets the unlocked null check in componentManager() see a fully built manager that
   * another thread created.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated attaches, for example both onAttach overloads, inject only
   * once.
   */
  public boolean injected = false;

  Hilt_MemberInfoInputFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext so the check below sees the context from any
    // earlier attach.
    ContextWrapper componentContext = this.componentContext;
    short key = (short) (XorKeyProvider.key() ^ 0x330b);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    // Decode the stored message one code point at a time.
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      // Each output value is the decoder value plus (key XOR index), so the offset changes with
      // position.
      chars[index] = decoder.fromValue((key ^ index) + decoder.toValue(codePoint));
      index++;
    }
    // On a first attach componentContext is null and the check passes. On a later attach the
    // cached wrapper must belong to this same activity, otherwise checkState throws with the
    // decoded message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, new String(chars, 0, index));
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the component wrapper gives views inflated by this fragment a
    // context tied to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null. Unless the fix is disabled, this returns null like
    // a plain fragment. When it is disabled, the cached wrapper from the earlier attach is
    // returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext because this class's own getContext would call back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected so subclasses can supply another manager. It is called at most once per instance,
   * from componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject during injection does
      // nothing. The cast assumes the generated component implements
      // MemberInfoInputFragment_GeneratedInjector and that this object is a
      // MemberInfoInputFragment.
      injected = true;
      ((MemberInfoInputFragment_GeneratedInjector) generatedComponent()).injectMemberInfoInputFragment(UnsafeCasts.<MemberInfoInputFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, and this fragment's view models
    // are obtained through the factory it returns.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
