/*
 * Hilt base class for AflLoginLockFragment: it wraps the fragment's context in a component
 * context, creates one FragmentComponentManager on first use, and injects the fragment once when
 * it attaches. Every public override here passes a fixed index to handleAflLoginLockLifecycle,
 * which reduces the index modulo a value derived from ConstantProvider.constant() and runs the
 * matching case. Indexes that match no case go to BaseFragment.dispatch. On attach the order is
 * super.onAttach, then the component context, then inject, so the wrapper exists before the
 * component is asked for. getContext returns the wrapper rather than the host's raw context.
 */
package net.ib.android.smcard.activity.main.mafragments;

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

import kh.BaseFragment;
import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyProvider;
import kh.KeyTable;

public abstract class Hilt_AflLoginLockFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set together with componentContext from FragmentGetContextFix; when true, getContext keeps
     * returning the wrapper even after the superclass context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injectLifeCycle so the injector runs at most once per instance, even if onAttach runs
     * again.
     */
    public boolean injected = false;
    /**
     * Stays null until the first initialization; after that it is reused, so a later attach keeps
     * the first wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in the dispatcher publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Central switch behind the overrides; args carries the single argument for the attach and
     * inflater cases and is ignored by the rest.
     */
    private Object handleAflLoginLockLifecycle(int methodIndex, Object... args) {
        int caseIndex = methodIndex % (0x67230008 ^ ConstantProvider.constant());
        switch (caseIndex) {
            case 28: return autoFixOnGetContext();
            case 83: // onAttach(activity)
                onAttachActivity((Activity) args[0]);
                return null;
            case 84: // onAttach(context)
                onAttachContext((Context) args[0]);
                return null;
            case 96: // onGetLayoutInflater()
                LayoutInflater lf = super.onGetLayoutInflater((Bundle) args[0]);
                // Clones the inflater with a component context wrapper so views inflated for this
                // fragment resolve against the Hilt context.
                LayoutInflater lif = lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
                return lif;
            case 1255: return fragmentComponentManager();
            case 2202:
                return fragmentComponentManager().generatedComponent();
            case 2758:
                // Wraps the superclass factory so view models that Hilt injects can be built for
                // this fragment.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: // createComponentManager()
                return new FragmentComponentManager(this);
            case 1: // componentManager()
                // Double-checked locking: the unlocked read skips the lock once the manager
                // exists, and the second read stops two threads from each creating a manager.
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 5: // initializeComponentContext()
                // Only the first call builds the wrapper. It reads super.getContext(), so the
                // host's raw context is wrapped, not the overridden getContext.
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return null;
            case 3: // inject()
                injectLifeCycle();
                return null;
            // The reduced index, not the original one, is what the superclass receives.
            default: return super.dispatch(caseIndex, args);
        }
    }
    private void initializeComponentContext() { handleAflLoginLockLifecycle(459557); }
    @Override
    public Object dispatch(int methodIndex, Object... args) {
        return handleAflLoginLockLifecycle(methodIndex, args);
    }

    /**
     * Returns the component context, or null while the fragment has no context
     * unless the get-context fix is disabled.
     */
    private Object autoFixOnGetContext() {
        // A detached fragment with the fix enabled yields null, like a plain fragment. Otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void onAttachActivity(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // True on a first attach, when no wrapper exists, or when the wrapper's activity is the
        // one now attaching. Attaching to a different activity makes the check below fail.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Decodes the failure message of the check below.
        short offset = (short) (KeyProvider.key() ^ 0x277d);
        short step = (short) (KeyProvider.key() ^ 0x2211);
        int[] codePoints = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int decoded = decoder.decode(codePoint);
            short[] keys = KeyTable.keys;
            // Each code point is decoded, reduced by the KeyTable entry at position length modulo
            // the table size, XORed with length times step plus offset, then re-encoded. The array
            // is sized from the source length, so the index cannot overrun.
            codePoints[length] = decoder.encode(decoded - (keys[length % keys.length] ^ length * step + offset));
            length++;
        }
        // Hilt's checkState throws IllegalStateException with this message when sameActivity is
        // false, and attachment stops there.
        Preconditions.checkState(sameActivity, new String(codePoints, 0, length), new Object[0]);
        // The wrapper must exist before inject, because the component comes from the manager built
        // for this fragment.
        this.initializeComponentContext();
        inject();
    }

    private void onAttachContext(Context context) {
        // The Context path makes no activity check; it only initializes the wrapper and injects.
        super.onAttach(context);
        this.initializeComponentContext();
        inject();
    }
    @Override
    public void onAttach(Activity activity) { handleAflLoginLockLifecycle(947909, activity); }

    @Override
    public void onAttach(Context context) { handleAflLoginLockLifecycle(19232, context); }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { return (LayoutInflater) handleAflLoginLockLifecycle(373482, savedInstanceState); }

    public final FragmentComponentManager fragmentComponentManager() { return (FragmentComponentManager) handleAflLoginLockLifecycle(689329); }

    @Override
    public GeneratedComponentManager componentManager() { return (GeneratedComponentManager) handleAflLoginLockLifecycle(307623); }

    @Override
    public Context getContext() { return (Context) handleAflLoginLockLifecycle(804244); }

    /**
     * Injects this fragment once; called from onAttach.
     */
    protected void inject() { handleAflLoginLockLifecycle(756349); }

    protected FragmentComponentManager createComponentManager() { return (FragmentComponentManager) handleAflLoginLockLifecycle(488276); }

    @Override
    public final Object generatedComponent() { return handleAflLoginLockLifecycle(308570); }

    private void injectLifeCycle() {
        if (!injected) {
            // The flag is set before the injector runs, so a reentrant call does not inject a
            // second time.
            injected = true;
            // The generated component must implement AflLoginLockFragment_GeneratedInjector;
            // otherwise this cast throws ClassCastException.
            AflLoginLockFragment_GeneratedInjector generatedInjector = (AflLoginLockFragment_GeneratedInjector) generatedComponent();
            generatedInjector.injectAflLoginLockFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return (ViewModelProvider.Factory) handleAflLoginLockLifecycle(155942); }

}
