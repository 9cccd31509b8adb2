/*
 * Base class for WebMainFragment that gives a WebTabFragment Hilt injection and a component-aware
 * context. Each hook sends a command through handleCommand: onAttach, getContext,
 * onGetLayoutInflater, the view-model factory and component access. handleCommand reduces the
 * command to a remainder and runs the matching case, or forwards the remainder to
 * WebTabFragment.dispatchCommand. Attaching calls the superclass, builds a context wrapper once,
 * then injects once. The component manager is created lazily under a lock and is shared by
 * generatedComponent and componentManager.
 */
package net.ib.android.smcard.activity.web;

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

import core.CharDecoder;
import core.CodePointReader;
import core.ConstantProvider;
import core.SeedProvider;

import net.ib.android.smcard.activity.main.mafragments.WebTabFragment;

public abstract class Hilt_WebMainFragment extends WebTabFragment implements GeneratedComponentManagerHolder {
    /**
     * Written under componentManagerLock but read without it. Being volatile lets the
     * double-checked creation publish a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Wrapper around the superclass context that getContext returns in place of the raw context.
     * It is created at most once per instance.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the superclass context at the same moment componentContext is built. While false,
     * getContext returns null whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;

    private void initializeComponentContext() {
        handleCommand(498046);
    }

    public boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return (FragmentComponentManager) handleCommand(689511);
    }

    protected void inject() {
        handleCommand(823548);
    }

    @Override
    public void onAttach(Activity activity) {
        handleCommand(114971, activity);
    }

    @Override
    public void onAttach(Context context) {
        handleCommand(756430, context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return (LayoutInflater) handleCommand(105410, savedInstanceState);
    }

    // Commands are matched by their remainder; unknown ones are passed to the superclass.
    private Object handleCommand(int command, Object... args) {
        // The divisor is a constant XOR ConstantProvider.value(), so every case label below
        // depends on that value.
        int index = command % (0x67230008 ^ ConstantProvider.value());
        switch (index) {
            case 1255:
                return fragmentComponentManager();
            case 184:
                if (!injected) {
                    injected = true;
                    ((WebMainFragment_GeneratedInjector) this.generatedComponent()).injectWebMainFragment((WebMainFragment) UnsafeCasts.unsafeCast(this));
                }
                return null;
            case 28:
                // If the fragment is detached and the fix is not disabled, null is returned rather
                // than a wrapper bound to an earlier context.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                } else {
                    initializeComponentContext();
                    return componentContext;
                }
            case 96:
                LayoutInflater inflater = super.onGetLayoutInflater(((Bundle) args[0]));
                // Cloning the inflater with a wrapper context lets views inflated for this
                // fragment reach the fragment's component.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            case 84:
                Context context = (Context) args[0];
                // The superclass attach runs first so super.getContext() has a value when the
                // wrapper is built from it. Injection follows.
                super.onAttach(context);
                initializeComponentContext();
                inject();
                return null;
            case 83:
                Activity activity = (Activity) args[0];
                super.onAttach(activity);
                ContextWrapper wrapper = componentContext;
                // True when no wrapper exists yet or the existing wrapper belongs to this
                // activity. Re-attaching to a different activity makes checkState fail.
                boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
                // Decode the error message for the precondition below.
                short seed = (short) (SeedProvider.value() ^ 0xffffce44);
                short offset = (short) (SeedProvider.value() ^ 0xffffcdeb);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.charOf(seed + length + decoder.codeOf(codePoint) - offset);
                    length++;
                }
                Preconditions.checkState(sameActivity, new String(codePoints, 0, length), new Object[0]);
                // The wrapper and injection steps are skipped on repeat calls by their own null
                // and flag checks.
                initializeComponentContext();
                inject();
                return null;
            case 182:
                // The outer test avoids locking once the manager exists. The inner test stops two
                // threads that both saw null from each creating a manager.
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 183:
                // Reached through createComponentManager, which a subclass may override to supply
                // a different manager.
                return new FragmentComponentManager(this);
            case 198:
                // Built only once, so later attaches reuse the first wrapper. That is why
                // onAttach(Activity) checks that the wrapper's activity matches.
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return null;
            case 2758:
                // Wraps the superclass factory with Hilt's, so view models can receive injected
                // dependencies.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2202:
                // Every component lookup goes through the shared lazily created manager.
                return fragmentComponentManager().generatedComponent();
            default:
                // Passes the remainder, not the original command, to the superclass.
                return super.dispatchCommand(index, args);
        }
    }

    @Override
    public Object dispatchCommand(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public final Object generatedComponent() {
        return handleCommand(624512);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        return (FragmentComponentManager) handleCommand(354420);
    }

    @Override
    public Context getContext() {
        return (Context) handleCommand(296822);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) handleCommand(682512);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) handleCommand(173587);
    }
}
