/*
 * Hilt base class for MyBlockFragment. It gives the fragment a component context wrapper, a lazily
 * created FragmentComponentManager, and a single injection on attach. Each override passes a
 * constant index to handleMyBlockLifecycle. That method reduces the index modulo a value computed
 * from ConstantProvider.constant(), runs the matching case, and sends anything else to
 * BaseFragment.dispatch. Attaching runs super.onAttach, then builds the wrapper, then injects; the
 * component that injection needs comes from the manager tied to that wrapper.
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
import kh.XorSeedProvider;

public abstract class Hilt_MyBlockFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read at the same time the wrapper is built; when true, getContext returns the wrapper even
     * once the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * One-shot flag: after the first injection, later attaches skip the injector.
     */
    public boolean injected = false;
    /**
     * Built on first need from the superclass context and never replaced afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile is needed for the double-checked creation below to be correct across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * The switch that every override here delegates to; args holds the Activity, Context or Bundle
     * for the cases that need one.
     */
    private Object handleMyBlockLifecycle(int methodIndex, Object... args) {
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
                // The inflater is cloned around a component context wrapper so views created for
                // this fragment see the Hilt context.
                LayoutInflater lif = lf.cloneInContext(FragmentComponentManager.createContextWrapper(lf, this));
                return lif;
            case 1255: return fragmentComponentManager();
            case 2202:
                return fragmentComponentManager().generatedComponent();
            case 2758:
                // Hilt's fragment factory wraps the superclass default factory so injected view
                // models can be created.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: // createComponentManager()
                return new FragmentComponentManager(this);
            case 1: // componentManager()
                // Checked once without the lock and again inside it, so only one manager is ever
                // assigned even under concurrent calls.
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 5: // initializeComponentContext()
                // Runs its body only once; super.getContext() is used so the host context, not the
                // wrapper, is wrapped.
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                return null;
            case 3: // inject()
                injectLifeCycle();
                return null;
            // Cases not handled here go up with the already reduced index.
            default: return super.dispatch(caseIndex, args);
        }
    }
    private void initializeComponentContext() { handleMyBlockLifecycle(268077); }
    @Override
    public Object dispatch(int methodIndex, Object... args) {
        return handleMyBlockLifecycle(methodIndex, args);
    }

    /**
     * Returns the component context, or null while the fragment has no context
     * unless the get-context fix is disabled.
     */
    private Object autoFixOnGetContext() {
        // Returns null for a detached fragment unless the fix is disabled; otherwise ensures the
        // wrapper and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void onAttachActivity(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes when nothing is wrapped yet or when the wrapped activity is the attaching one; a
        // move to another activity fails.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Decodes the failure message of the check below.
        short offset = (short) (XorSeedProvider.seed() ^ 0xfffff4ca);
        short shift = (short) (XorSeedProvider.seed() ^ 0xffff9e74);
        int[] codePoints = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Each decoded code point is shifted up by offset plus its position plus shift before
            // re-encoding, so the same source character gives a different result at each position.
            codePoints[length] = decoder.encode(offset + length + decoder.decode(codePoint) + shift);
            length++;
        }
        // Throws IllegalStateException with the built message when the activity differs, before
        // any injection happens.
        Preconditions.checkState(sameActivity, new String(codePoints, 0, length), new Object[0]);
        // The wrapper is built before inject, since the injector comes from the component of this
        // fragment's manager.
        this.initializeComponentContext();
        inject();
    }

    private void onAttachContext(Context context) {
        // Unlike the Activity overload, this path makes no activity check.
        super.onAttach(context);
        this.initializeComponentContext();
        inject();
    }
    @Override
    public void onAttach(Activity activity) { handleMyBlockLifecycle(229859, activity); }

    @Override
    public void onAttach(Context context) { handleMyBlockLifecycle(143694, context); }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { return (LayoutInflater) handleMyBlockLifecycle(861756, savedInstanceState); }

    public final FragmentComponentManager fragmentComponentManager() { return (FragmentComponentManager) handleMyBlockLifecycle(382961); }

    @Override
    public GeneratedComponentManager componentManager() { return (GeneratedComponentManager) handleMyBlockLifecycle(795897); }

    @Override
    public Context getContext() { return (Context) handleMyBlockLifecycle(306396); }

    /**
     * Injects this fragment once; called from onAttach.
     */
    protected void inject() { handleMyBlockLifecycle(76595); }

    protected FragmentComponentManager createComponentManager() { return (FragmentComponentManager) handleMyBlockLifecycle(335092); }

    @Override
    public final Object generatedComponent() { return handleMyBlockLifecycle(433032); }

    private void injectLifeCycle() {
        if (!injected) {
            // The flag is raised before the injector is called, so a nested call cannot inject
            // twice.
            injected = true;
            // Requires the generated component to implement MyBlockFragment_GeneratedInjector;
            // anything else fails this cast.
            MyBlockFragment_GeneratedInjector generatedInjector = (MyBlockFragment_GeneratedInjector) generatedComponent();
            generatedInjector.injectMyBlockFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return (ViewModelProvider.Factory) handleMyBlockLifecycle(749530); }

}
