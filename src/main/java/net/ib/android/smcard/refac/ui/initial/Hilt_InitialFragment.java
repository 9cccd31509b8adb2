/*
 * Hilt base class for InitialFragment. It lazily creates one FragmentComponentManager, wraps the
 * fragment's context so lookups go through the fragment's component, injects once on attach, and
 * supplies a Hilt-aware ViewModel factory. Each public member passes a call code to
 * dispatchInstance, where the remainder of that code modulo a divisor derived from
 * ConstantProvider.mask() picks the branch. Remainders with no branch go to BaseFragment.dispatch.
 * Both onAttach paths run super.onAttach first, then build the context wrapper, then inject.
 */
package net.ib.android.smcard.refac.ui.initial;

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

import codec.CharDecoder;
import codec.CodePointReader;
import codec.ConstantProvider;
import codec.XorSeed;

import net.ib.android.smcard.component.base.BaseFragment;

public abstract class Hilt_InitialFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Final lock object that serializes the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * When true, getContext keeps returning the stored wrapper even after the fragment's own
     * context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injection so a repeated onAttach does not inject twice.
     */
    public boolean injected = false;
    Hilt_InitialFragment(int contentLayoutId) { super(contentLayoutId);}

    // Routes each call code to the body of the matching member; unknown codes go to the superclass
    private Object dispatchInstance(int i, Object... objArr) {
        // The branch depends on the remainder, not on the raw code, so a call code and the branch
        // it must reach have to change together.
        int mask = i % (0x67230008 ^ ConstantProvider.mask());
        if (mask == 1) {
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    // Second null check inside the lock stops two threads that both saw null from
                    // each creating a manager.
                    if (this.componentManager == null) {
                        this.componentManager = createComponentManager();
                    }
                }
            }
            return this.componentManager;
        }
        if (mask == 2) {
            // Builds a new manager on every call; only the branch above keeps and reuses one.
            return new FragmentComponentManager(this);
        }
        if (mask == 3) {
            if (!this.injected) {
                // Set before injecting, so a re-entrant call during injection does not inject
                // again.
                this.injected = true;
                ((InitialFragment_GeneratedInjector) generatedComponent()).injectInitialFragment((InitialFragment) UnsafeCasts.<InitialFragment>unsafeCast(this));
            }
            return null;
        }
        if (mask == 5) {
            // The wrapper is built once from the first base context; later calls keep it and also
            // keep the fix flag read at the same moment.
            if (this.componentContext == null) {
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return null;
        }
        if (mask == 28) {
            // Returns null while the fragment has no context of its own (before attach or after
            // detach), unless the fix is disabled.
            if (super.getContext() == null && !this.disableGetContextFix) {
                return null;
            }
            initializeComponentContext();
            return this.componentContext;
        }
        if (mask == 83) {
            Activity activity = (Activity) objArr[0];
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            // True on the first attach (no wrapper yet) or when the wrapper already belongs to
            // this activity. Attaching to a different activity fails the check below.
            boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
            short seed = (short) (XorSeed.value() ^ 0xfffffa8d);
            // Decodes the embedded check message
            int[] chars = new int["".length()];
            CodePointReader codePointReader = new CodePointReader("");
            int index = 0;
            while (codePointReader.hasNext()) {
                int codePoint = codePointReader.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Each character comes from the decoder chosen for its code point, fed twice the
                // seed plus the position plus that code point's offset.
                chars[index] = decoder.decode(seed + seed + index + decoder.offset(codePoint));
                index++;
            }
            // Throws with the decoded message when the fragment is re-attached to another
            // activity.
            Preconditions.checkState(sameActivity, new String(chars, 0, index), new Object[0]);
            // The wrapper must exist before inject() so the component is reached through this
            // fragment's context.
            initializeComponentContext();
            inject();
            return null;
        }
        if (mask == 84) {
            super.onAttach((Context) objArr[0]);
            initializeComponentContext();
            inject();
            return null;
        }
        if (mask == 96) {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater((Bundle) objArr[0]);
            // The inflater is cloned around a Hilt wrapper so views inflated by this fragment
            // resolve through the fragment's component.
            return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
        }
        if (mask == 1255) {
            return getComponentManager();
        }
        if (mask == 2202) {
            return getComponentManager().generatedComponent();
        }
        if (mask == 2758) {
            // Wraps the superclass's default factory so Hilt ViewModels are built by Hilt, with
            // the default factory as fallback.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
        // The superclass receives the already reduced remainder, not the original call code.
        return super.dispatch(mask, objArr);
    }

    private void initializeComponentContext() {
        dispatchInstance(584019, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    public final FragmentComponentManager getComponentManager() {
        return (FragmentComponentManager) dispatchInstance(421257, new Object[0]);
    }

    protected FragmentComponentManager createComponentManager() {
        return (FragmentComponentManager) dispatchInstance(574442, new Object[0]);
    }

    @Override
    public void onAttach(Activity activity) {
        dispatchInstance(756429, activity);
    }

    @Override
    public void onAttach(Context context) {
        dispatchInstance(708560, context);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatchInstance(1255, new Object[0]);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return (LayoutInflater) dispatchInstance(239446, bundle);
    }

    @Override
    public Context getContext() {
        return (Context) dispatchInstance(938280, new Object[0]);
    }

    protected void inject() {
        dispatchInstance(574443, new Object[0]);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) dispatchInstance(232534, new Object[0]);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return dispatchInstance(50072, new Object[0]);
    }
}
