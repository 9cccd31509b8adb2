/*
 * Gives the fragment Hilt dependency injection and a Hilt-aware context by routing every lifecycle
 * and component method through one numeric dispatcher. Each public override passes a fixed
 * selector to dispatchLifecycle, which picks a case, and selectors it does not handle go to the
 * TabFragment dispatcher. The component manager, the wrapped context and the injected flag are
 * shared state that these cases create lazily and reuse. Attaching builds the context wrapper
 * before injection runs, so the component is created from an attached context.
 */
package net.ib.android.smcard.refac.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.XorSeed;

import net.ib.android.smcard.activity.main.mafragments.TabFragment;

public abstract class Hilt_MyNewFragment extends TabFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the base context, created once by case 181; case 28 returns it and case 83
   * compares its activity with a newly attached one.
   */
  public ContextWrapper componentContext;

  /**
   * Read at the same moment as componentContext; when true, case 28 hands back the wrapper even
   * after the base context has gone null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in case 1 never lets another thread see a partly
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated inject calls on one instance inject at most once.
   */
  public boolean injected = false;

  /**
   * The selector is reduced modulo a value derived at runtime from ConstantProvider, and the
   * remainder picks a case. Cases that do work without producing a value break to the final null
   * return.
   */
  private Object dispatchLifecycle(int i, Object... args) {
    int key = i % (0x67230008 ^ ConstantProvider.value());
    switch (key) {
      case 1:
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
          synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
              this.componentManager = this.createComponentManager();
            }
          }
        }
        return this.componentManager;
      case 2:
        return new FragmentComponentManager(this);
      case 3:
        if (!this.injected) {
          this.injected = true;
          MyNewFragment_GeneratedInjector generatedInjector =
              (MyNewFragment_GeneratedInjector) this.generatedComponent();
          generatedInjector
                  .injectMyNewFragment((MyNewFragment)
                      UnsafeCasts.unsafeCast(this));
        }
        break;
      case 28:
        // A detached fragment reports no context unless the fix flag is disabled, in which case
        // the earlier wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
          return null;
        } else {
          this.initializeComponentContext();
          return this.componentContext;
        }
      case 83:
        // Activity-based attach: the check passes when no wrapper exists yet (first attach) or
        // when the existing wrapper belongs to this same activity.
        Activity activity = (Activity) args[0];
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
          sameActivity = false;
        } else {
          sameActivity = true;
        }
        Object[] objArr = new Object[0];
        // The failure message is assembled one code point at a time from the seed plus the running
        // index; it is used only as the checkState message.
        short seed = (short) (XorSeed.value() ^ 0xffffd7c9);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharDecoder decoder = CharDecoder.of(codePoint);
          codePoints[count] = decoder.encode(seed + count + decoder.decode(codePoint));
          count++;
        }
        // Fails when the fragment is re-attached to a different activity than the one its
        // component context was built for.
        Preconditions.checkState(sameActivity, new String(codePoints, 0, count), objArr);
        // The context must be initialized before inject, because the component manager is built
        // from this fragment's context.
        this.initializeComponentContext();
        this.inject();
        break;
      case 84:
        super.onAttach((Context) args[0]);
        this.initializeComponentContext();
        this.inject();
        break;
      case 96:
        // Cloning the inflater with the wrapped context lets views inflated for this fragment
        // reach Hilt bindings.
        LayoutInflater inflater = super.onGetLayoutInflater((Bundle) args[0]);
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
      case 181:
        // The wrapper is made only once, so later attaches keep the first one, and case 83 relies
        // on that to detect an activity change.
        if (this.componentContext == null) {
          this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        break;
      case 1255:
        return this.fragmentComponentManager();
      case 2202:
        return this.fragmentComponentManager().generatedComponent();
      case 2758:
        // Wraps the superclass factory so that ViewModels requested by this fragment can be built
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      default:
        // Unhandled remainders fall through to the parent fragment's dispatcher.
        return super.dispatchCall(key, args);
    }
    return null;
  }

  private void initializeComponentContext() {
    this.dispatchLifecycle(708657);
  }

  @Override
  public Object dispatchCall(int i, Object... objArr) {
    return dispatchLifecycle(i, objArr);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    return (FragmentComponentManager) this.dispatchLifecycle(832939);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return (GeneratedComponentManager) this.dispatchLifecycle(288475);
  }

  protected FragmentComponentManager createComponentManager() {
    return (FragmentComponentManager) this.dispatchLifecycle(660608);
  }

  @Override
  public final Object generatedComponent() {
    return this.dispatchLifecycle(21350);
  }

  @Override
  public Context getContext() {
    return (Context) this.dispatchLifecycle(813818);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return (ViewModelProvider.Factory) this.dispatchLifecycle(596346);
  }

  protected void inject() {
    this.dispatchLifecycle(813793);
  }

  @Override
  public void onAttach(Activity activity) {
    this.dispatchLifecycle(249007, activity);
  }

  @Override
  public void onAttach(Context context) {
    this.dispatchLifecycle(852170, context);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return (LayoutInflater) this.dispatchLifecycle(277742, savedInstanceState);
  }
}
