/*
 * Provides the same Hilt wiring for NoticeLinkListFragment on top of ListFragmentBase. Public
 * overrides forward call codes to handle, whose cases share the component fields. One case creates
 * the FragmentComponentManager once under a lock. Others build the context wrapper, check on
 * attach that the fragment stays with one activity, inject once, wrap the layout inflater, and
 * hand the default ViewModel factory to Hilt. Attach must run first so that getContext and
 * injection find their state ready, and unmatched codes fall through to ListFragmentBase.dispatch.
 */
package net.ib.android.smcard.refac.ui.notice;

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
import kh.ListFragmentBase;
import kh.XorSeedProvider;

/**
 * Injection casts this to NoticeLinkListFragment, so the concrete subclass must be that type.
 */
public abstract class Hilt_NoticeLinkListFragment extends ListFragmentBase implements
        GeneratedComponentManagerHolder {
    /**
     * Null until the first initialization, then the single wrapper that getContext hands out.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that a reader outside the lock never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of the manager so concurrent first calls make only one.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Taken from the base context when the wrapper is made. It decides whether getContext may
     * still return the wrapper once the base context is null.
     */
    public boolean disableGetContextFix;

    /**
     * Flipped to true before injecting, so later calls skip injection.
     */
    public boolean injected = false;

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) handle(795897);
    }

    protected FragmentComponentManager createComponentManager() {
        return (FragmentComponentManager) handle(201056);
    }

    @Override
    public final Object generatedComponent() {
        return handle(681956);
    }

    private void initializeComponentContext() {
        this.handle(67023);
    }

    @Override
    public Context getContext() {
        return (Context) handle(593616);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        return (FragmentComponentManager) this.handle(842513);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) handle(21906);
    }

    protected void inject() {
        handle(67021);
    }

    @Override
    public void onAttach(Activity activity) {
        handle(584097, activity);
    }

    @Override
    public void onAttach(Context context) {
        handle(766004, context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return (LayoutInflater) handle(478796, savedInstanceState);
    }

    // Maps a call code to its handler; unknown codes go on to the superclass.
    private Object handle(int code, Object... args) {
        // The call code is reduced by the modulus and the result picks the case. That reduced
        // value is also what falls through to the superclass.
        int caseCode = code % (0x67230008 ^ ConstantProvider.value());
        switch (caseCode) {
        case 1:
            // First check avoids locking on the common path, and the check under the lock prevents
            // a second creation.
            if ((componentManager) == null) {
                synchronized (componentManagerLock) {
                    if ((componentManager) == null) {
                        (componentManager) = createComponentManager();
                    }
                }
            }
            return componentManager;
        case 2:
            // A fresh manager bound to this fragment.
            return new FragmentComponentManager(this);
        case 3:
            if (!(injected)) {
                (injected) = true;
                // Casting the generated component to the injector interface exposes
                // injectNoticeLinkListFragment.
                NoticeLinkListFragment_GeneratedInjector generatedInjector = ((NoticeLinkListFragment_GeneratedInjector) (generatedComponent()));
                generatedInjector.injectNoticeLinkListFragment(UnsafeCasts.<NoticeLinkListFragment>unsafeCast(this));
            }
            return null;
        case 5:
            // Builds the wrapper and reads the flag only once, from the same base context.
            if ((componentContext) == null) {
                (componentContext) = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                (disableGetContextFix) = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return null;
        case 28:
            // A detached fragment yields null here unless the flag says to keep returning the
            // wrapper.
            if (super.getContext() == null && !disableGetContextFix) {
                return null;
            }
            initializeComponentContext();
            return componentContext;
        case 83: {
            Activity activity = (Activity) args[0];
            super.onAttach(activity);
            // Holds when no wrapper exists yet or the wrapper's activity matches the one being
            // attached. It has to be taken before the wrapper is created below.
            boolean attachedToActivity = (componentContext) == null
                    || FragmentComponentManager.findActivity(componentContext) == activity;
            short seed = (short) (XorSeedProvider.value() ^ 0xffff8aaf);
            // Decodes the encoded message text.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Each output code point is the decoded input minus seed plus its index, so the
                // shift grows by one per position.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + index));
                index++;
            }
            // Fails with the built message when the fragment is attached to an activity other than
            // the one behind its existing wrapper.
            Preconditions.checkState(attachedToActivity, new String(codePoints, 0, index), new Object[0]);
            initializeComponentContext();
            inject();
            return null;
        }
        case 84: {
            Context context = (Context) args[0];
            // The Context variant skips the activity check and only sets up the context and
            // injects after the superclass attach.
            super.onAttach(context);
            initializeComponentContext();
            inject();
            return null;
        }
        case 96: {
            LayoutInflater inflater = super.onGetLayoutInflater((Bundle) args[0]);
            // Views inflated through the clone get a Hilt context wrapper that can reach the
            // fragment component.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }
        case 1255:
            return fragmentComponentManager();
        case 2202:
            return fragmentComponentManager().generatedComponent();
        case 2758:
            // Wraps the superclass factory so that Hilt can supply injected view models.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        default:
            // Unknown reduced codes are passed on to ListFragmentBase.dispatch.
            return super.dispatch(caseCode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
