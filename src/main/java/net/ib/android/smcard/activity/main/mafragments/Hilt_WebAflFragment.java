/*
 * Hilt base class for WebAflFragment, built on WebTabFragment. It wraps the context, lazily
 * creates one FragmentComponentManager and injects once on attach. Unlike the other Hilt bases
 * here, the attach, context and getContext logic is written inline in the handleWebAflLifecycle
 * switch rather than in helper methods. Each override sends a constant index, which is reduced
 * modulo a value from ConstantProvider.constant(), and unmatched indexes reach
 * WebTabFragment.dispatch. Attachment calls the superclass first, then builds the wrapper, then
 * injects.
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

import kh.CharDecoder;
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyProvider;

public abstract class Hilt_WebAflFragment extends WebTabFragment implements GeneratedComponentManagerHolder {
    /**
     * Captured when the wrapper is first built; when true, getContext keeps returning the wrapper
     * after the host context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Ensures the injector is invoked only once for this instance.
     */
    public boolean injected = false;
    /**
     * Null until first initialization and reused afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation hands other threads a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    private Object handleWebAflLifecycle(int methodIndex, Object... args) {
        int caseIndex = methodIndex % (0x67230008 ^ ConstantProvider.constant());
        switch (caseIndex) {
            case 96: // onGetLayoutInflater()
                LayoutInflater lf = super.onGetLayoutInflater((Bundle) args[0]);
                // The inflater is recreated around a component context wrapper so inflated views
                // resolve the Hilt context.
                LayoutInflater lif = lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
                return lif;
            case 1255: return fragmentComponentManager(); // componentManager
            case 2202:
                return fragmentComponentManager().generatedComponent();
            case 2758:
                // The superclass default factory is wrapped by Hilt's fragment factory so injected
                // view models can be built.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 183: // createComponentManager()
                return new FragmentComponentManager(this);
            case 182: // componentManager()
                // Double-checked locking: the fast path skips the lock, and the inner check
                // prevents two managers being created.
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 184: // inject
                injectLifeCycle();
                return null;
            case 84: // onAttach(Context)
                // The Context overload makes no activity check, only initializes and injects.
                super.onAttach((Context) args[0]);
                this.initializeComponentContext();
                inject();
                return null;
            case 83: { // onAttach(Activity)
                Activity activity = (Activity) args[0];
                super.onAttach(activity);
                ContextWrapper wrapper = componentContext;
                // True on a first attach or when the wrapped activity is the attaching one; a
                // different activity fails the check.
                boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
                // Decodes the failure message of the check below.
                short mask = (short) (KeyProvider.key() ^ 0x3667);
                int[] codePoints = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Each decoded code point is reduced by mask XOR its position before
                    // re-encoding.
                    codePoints[length] = decoder.encode(decoder.decode(codePoint) - (mask ^ length));
                    length++;
                }
                // Throws IllegalStateException with the built message when the activity changed,
                // so no injection happens.
                Preconditions.checkState(sameActivity, new String(codePoints, 0, length), new Object[0]);
                this.initializeComponentContext();
                inject();
                return null;
            }
            case 198: // initializeComponentContext()
                // Only the first call builds the wrapper, and it wraps the superclass context
                // rather than the overridden getContext.
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return null;
            case 28: // getContext()
                // A detached fragment gives null unless the fix is disabled; otherwise the wrapper
                // is created if needed and returned.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext();
                return componentContext;
            // The reduced index is what the superclass receives.
            default: return super.dispatch(caseIndex, args);
        }
    }
    @Override
    public Object dispatch(int methodIndex, Object... args) {
        return handleWebAflLifecycle(methodIndex, args);
    }

    public final FragmentComponentManager fragmentComponentManager() { return (FragmentComponentManager) handleWebAflLifecycle(86348); }

    @Override
    public GeneratedComponentManager componentManager() { return (GeneratedComponentManager) handleWebAflLifecycle(144865); }

    protected FragmentComponentManager createComponentManager() { return (FragmentComponentManager) handleWebAflLifecycle(775677); }

    private void injectLifeCycle() {
        if (!injected) {
            // The flag is set first, so a reentrant call skips the injector.
            injected = true;
            // The generated component must implement WebAflFragment_GeneratedInjector, or this
            // cast throws ClassCastException.
            WebAflFragment_GeneratedInjector generatedInjector = (WebAflFragment_GeneratedInjector) generatedComponent();
            generatedInjector.injectWebAflFragment(UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() { return handleWebAflLifecycle(710678); }

    private void initializeComponentContext() { handleWebAflLifecycle(488472); }

    @Override
    public Context getContext() { return (Context) handleWebAflLifecycle(631912); }

    /**
     * Called when this fragment is attached.
     */

    @Override
    public void onAttach(Context context) { handleWebAflLifecycle(38380, context); }

    @Override
    public void onAttach(Activity activity) { handleWebAflLifecycle(249007, activity); }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return (ViewModelProvider.Factory) handleWebAflLifecycle(433588); }

    /**
     * Injects this fragment once; called from onAttach.
     */
    protected void inject() { handleWebAflLifecycle(268256); }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { return (LayoutInflater) handleWebAflLifecycle(689424, savedInstanceState); }

}
