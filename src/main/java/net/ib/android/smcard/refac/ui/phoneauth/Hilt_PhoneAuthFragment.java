/*
 * Connects the phone-auth fragment to Hilt. When the fragment attaches, its host context is
 * wrapped in a component context, and then its fields are injected through
 * PhoneAuthFragment_GeneratedInjector. The layout inflater, getContext and the ViewModel factory
 * are also tied to that component. Each public method passes a fixed selector to dispatchFragment,
 * which switches on the selector's remainder modulo a ConstantProvider value; remainders with no
 * matching case go on to BaseFragment.dispatch. The component manager is created lazily under
 * componentManagerLock.
 */
package net.ib.android.smcard.refac.ui.phoneauth;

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

import kh.CharDecoder;
import kh.KeyTable;
import kh.DecodeKeyProvider;
import kh.ConstantProvider;
import kh.CodePointReader;

import net.ib.android.smcard.component.base.BaseFragment;

public abstract class Hilt_PhoneAuthFragment<T extends ViewDataBinding> extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {

  /**
   * Wrapper from FragmentComponentManager.createContextWrapper around the host context; it stays
   * null until the case 5 branch first runs, and that branch never replaces it afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when componentContext is first built; while it is false, the
   * case 28 branch returns null if the fragment has no host context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a manager set inside the synchronized block is seen by threads that read it
   * without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the injection branch runs only once per fragment even if attach
   * happens more than once.
   */
  public boolean injected = false;

  Hilt_PhoneAuthFragment(int layoutResId) {
    super(layoutResId);

  }

  private Object dispatchFragment(int selector, Object... args){
    // Case labels must equal the remainders that the callers' selectors produce; a selector whose
    // remainder matches no case is handed to the superclass with the reduced branch value, not the
    // original selector.
    int branch = selector % (0x67230008^ConstantProvider.value());
switch(branch){case 96:
    final LayoutInflater result = super.onGetLayoutInflater(((Bundle)(args[0])));
    // Clones the inflater into a component wrapper so that views it inflates see the Hilt context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result,this));
case 2202:
    return fragmentComponentManager().generatedComponent();
case 1255:
    return fragmentComponentManager();
case 5:
    if ((this.componentContext == null)){
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return null;
case 3:
    // Already injected: the break leaves the switch and returns null at the end of the method.
    if (injected){
      break;
    }
    injected = true;
    ((PhoneAuthFragment_GeneratedInjector)generatedComponent()).injectPhoneAuthFragment(((PhoneAuthFragment)(UnsafeCasts.<PhoneAuthFragment>unsafeCast(this))));
    return null;
case 83: {
    Activity activity = (Activity)args[0];
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // True when no component context exists yet, or when the wrapper resolves to the same activity
    // passed in; otherwise the checkState below throws.
    boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Object[] messageArgs = new Object[0];
    // Decode the obfuscated check message.
    short seed = (short) (DecodeKeyProvider.value() ^ 0x5f49);
    int[] codePoints = new int[""
        .length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharDecoder decoder = CharDecoder.of(codePoint);
      int offset = decoder.toOffset(codePoint);
      short[] keys = KeyTable.KEYS;
      // Since + binds tighter than ^, the key is XORed with (seed + seed + index), and the key
      // table is cycled by index.
      codePoints[index] = decoder.fromOffset((keys[index % keys.length] ^ seed + seed + index) + offset);
      index++;
    }
    Preconditions.checkState(sameActivity, new String(codePoints, 0, index), messageArgs);
    // The wrapper must exist before injection, because generatedComponent reaches it through the
    // component manager.
    this.initializeComponentContext();
    this.inject();
    return null;
}
case 28:
    // With no host context and the fix still enabled, this returns null instead of building a
    // wrapper.
    if ((((super.getContext() ) == null) && ! (disableGetContextFix) )){
      return null;
    }
    this.initializeComponentContext();
    return componentContext;
case 84:
    // Same sequence as the Activity branch, but without the same-activity check.
    super.onAttach(((Context)(args[0])));
    this.initializeComponentContext();
    this.inject();
    return null;
case 1:
    // Double-checked locking: the second null test inside the lock stops two threads from each
    // creating a manager.
    if ((componentManager == null)){
      synchronized (componentManagerLock) {
        if ((componentManager == null)){
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
case 2:
    return new FragmentComponentManager(this);
case 2758:
    // Wraps the default factory with Hilt's, so ViewModels bound in Hilt's map can be constructed.
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
default:
    return super.dispatch(branch, args);
}

    // Reached only through the break in the injected branch.
    return null;
  }

  private void initializeComponentContext() {
    dispatchFragment(804221);
  }

  @Override
  public final Object generatedComponent() {
    return dispatchFragment(222404);
  }

  protected FragmentComponentManager createComponentManager() {
    return (FragmentComponentManager) dispatchFragment(919106);
  }

  protected void inject() {
    dispatchFragment(718053);
  }

  @Override
  public Context getContext() {
    return (Context) dispatchFragment(469154);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return (LayoutInflater) dispatchFragment(804312, savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    dispatchFragment(660690, context);
  }

  @Override
  public void onAttach(Activity activity) {
    dispatchFragment(335173, activity);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    return (FragmentComponentManager) dispatchFragment(574441);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchFragment(selector, args);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return (ViewModelProvider.Factory) dispatchFragment(395292);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return (GeneratedComponentManager) dispatchFragment(1255);
  }
}
