/*
 * Gives the interest fragment its Hilt wiring: a lazily built fragment component manager, a
 * context wrapper that carries the component, one-time member injection on attach, a layout
 * inflater bound to that wrapper and a view-model factory that wraps the default one. Every public
 * member passes a fixed key to dispatchInternal, and the key's remainder picks the switch case.
 * The component context is built from super.getContext(), so it only exists after onAttach, and
 * both onAttach paths build it and then inject. Remainders that match no case go on to
 * BaseFragment.dispatch.
 */
package net.ib.android.smcard.refac.ui.interest;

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

import support.BaseFragment;
import support.CharDecoder;
import support.ConstantProvider;
import support.CodePointReader;
import support.XorSeedProvider;

public abstract class Hilt_InterestFragment extends BaseFragment implements GeneratedComponentManagerHolder{
    /**
     * Wraps the host context together with this fragment's component; null until the first
     * initialization after attach, then reused.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation below hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Captured when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injection so repeated attaches inject the members only once.
     */
    public boolean injected = false;

    // Every member routes through here; the case is the call key modulo the dispatch constant.
    private Object dispatchInternal(int choice, Object... args) {
        Object obj = null;
        // Java's % keeps the sign of the dividend, so a negative key would give a negative
        // remainder and fall through to the default branch.
        int key = choice % (0x67230008 ^ ConstantProvider.seed());
        
        switch (key) {
            case 1:
                // Double-checked locking: the unlocked test skips the lock once the manager
                // exists, and the locked retest stops two threads from each building one.
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                // After the first call this is the same instance every time.
                obj = this.componentManager;
                break;
            case 2:
                obj = new FragmentComponentManager(this);
                break;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ((InterestFragment_GeneratedInjector) generatedComponent()).injectInterestFragment((InterestFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 5:
                // Built only once, from the first attached context; later attaches reuse it.
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 28:
                // Before attach this leaves obj null instead of wrapping a missing context; after
                // detach it also stays null unless the fix is disabled.
                if (super.getContext() != null || this.disableGetContextFix) {
                    initializeComponentContext();
                    obj = this.componentContext;
                }
                break;
            case 83:
                Activity activity = (Activity) args[0];
                super.onAttach(activity);
                // True when no wrapper exists yet or the wrapper's activity is the one being
                // attached; Preconditions.checkState throws IllegalStateException otherwise, so a
                // fragment cannot reattach to another activity while keeping a stale component
                // context.
                boolean activityMatches = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
                Object[] messageArgs = new Object[0];
                short seed = (short) (XorSeedProvider.seed() ^ 0xffff9eaa);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                // decode the check message
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codes[i] = decoder.fromCode(seed + seed + i + decoder.toCode(codePoint));
                    i++;
                }
                Preconditions.checkState(activityMatches, new String(codes, 0, i), messageArgs);
                // Order matters: super.onAttach runs first so super.getContext() is non-null when
                // the wrapper is built, and injection comes last because it needs the component.
                initializeComponentContext();
                inject();
                break;
            case 84:
                super.onAttach((Context) args[0]);
                // Same order as the activity path, but without the activity check.
                initializeComponentContext();
                inject();
                break;
            case 96:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater((Bundle) args[0]);
                // The clone makes views inflated by this fragment see the component-carrying
                // context rather than the plain host context.
                obj = onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
                break;
            case 1255:
                obj = fragmentComponentManager();
                break;
            case 2202:
                obj = fragmentComponentManager().generatedComponent();
                break;
            case 2758:
                // Views models bound in Hilt's map are built with their injected dependencies, and
                // all others fall back to the default factory.
                obj = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            default:
                // The remainder, not the original key, is what BaseFragment receives.
                obj = super.dispatch(key, args);
                break;
        }
        return obj;
    }

    private void initializeComponentContext() {
        dispatchInternal(947831);
    }

    @Override
    public Object dispatch(int choice, Object... args) {
        return dispatchInternal(choice, args);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        return (FragmentComponentManager) dispatchInternal(363813);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatchInternal(374641);
    }

    protected FragmentComponentManager createComponentManager() {
        return (FragmentComponentManager) dispatchInternal(478702);
    }

    @Override
    public final Object generatedComponent() {
        return dispatchInternal(547920);
    }

    @Override
    public Context getContext() {
        return (Context) dispatchInternal(306396);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) dispatchInternal(835696);
    }

    protected void inject() {
        dispatchInternal(775497);
    }

    @Override
    public void onAttach(Activity activity) {
        dispatchInternal(440487, activity);
    }

    @Override
    public void onAttach(Context context) {
        dispatchInternal(134120, context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return (LayoutInflater) dispatchInternal(928774, savedInstanceState);
    }
}
