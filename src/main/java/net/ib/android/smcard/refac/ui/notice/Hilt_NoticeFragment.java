/*
 * Supplies the Hilt dependency-injection plumbing for NoticeFragment. Each overridden lifecycle
 * and context method forwards a fixed call code to handle, which reduces the code with a modulus
 * and runs the matching case. Those cases build one FragmentComponentManager on first use and wrap
 * the fragment's context and layout inflater so that lookups reach the fragment's component. They
 * also inject the fragment once on attach and wrap the default ViewModel factory. The cases share
 * state through the component fields: attaching sets up the wrapper that getContext later returns,
 * and injection reads the component from the manager. Codes that match no case go to
 * BaseFragment.dispatch.
 */
package net.ib.android.smcard.refac.ui.notice;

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
import kh.CodePointReader;
import kh.ConstantProvider;
import kh.KeyProvider;
import kh.KeyTable;

import net.ib.android.smcard.component.base.BaseFragment;

/**
 * The injection step casts this instance to NoticeFragment, so only a NoticeFragment should ever
 * reach injection.
 */
public abstract class Hilt_NoticeFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the base context, built on the first initialization and reused after that; it
     * stays null until then.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked null check during lazy creation sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock held for the second null check while the manager is first created.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Read from the same base context as componentContext. When true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Set before the injector runs, so a repeated or reentrant inject call does nothing.
     */
    public boolean injected = false;

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) handle(681009);
    }

    protected FragmentComponentManager createComponentManager() {
        return (FragmentComponentManager) handle(660608);
    }

    @Override
    public final Object generatedComponent() {
        return (Object) handle(672382);
    }

    @Override
    public Context getContext() {
        return (Context) handle(86194);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) handle(222960);
    }

    protected void inject() {
        handle(775497);
    }

    @Override
    public void onAttach(Activity activity) {
        handle(746855, activity);
    }

    @Override
    public void onAttach(Context context) {
        handle(497932, context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return (LayoutInflater) handle(833034, savedInstanceState);
    }

    // Maps a call code to its handler; unknown codes go on to the superclass.
    private Object handle(int code, Object... args) {
        // Every entry point lands here. The reduced value, not the raw code, selects the case, and
        // the reduced value is also what the superclass receives by default.
        int caseCode = code % (0x67230008 ^ ConstantProvider.value());
        switch (caseCode) {
        case 1:
            // Double-checked creation: the outer check skips the lock once the manager exists, and
            // the inner check stops two threads from both creating one.
            if ((componentManager) == null) {
                synchronized (componentManagerLock) {
                    if ((componentManager) == null) {
                        (componentManager) = createComponentManager();
                    }
                }
            }
            return componentManager;
        case 2:
            // The manager keeps this fragment and builds the fragment component from it.
            return new FragmentComponentManager(this);
        case 3:
            if (!(injected)) {
                (injected) = true;
                // The generated component implements the injector interface, so this cast gives
                // access to the injection method.
                NoticeFragment_GeneratedInjector generatedInjector = ((NoticeFragment_GeneratedInjector) (generatedComponent()));
                generatedInjector.injectNoticeFragment(UnsafeCasts.<NoticeFragment>unsafeCast(this));
            }
            return null;
        case 5:
            // Only the first call wraps the context and reads the flag; later calls keep both
            // values.
            if ((componentContext) == null) {
                (componentContext) = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                (disableGetContextFix) = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return null;
        case 28:
            // With no base context, as when the fragment is not attached, null is returned instead
            // of the wrapper, unless the flag read earlier turns this behaviour off.
            if (super.getContext() == null && !disableGetContextFix) {
                return null;
            }
            initializeComponentContext();
            return componentContext;
        case 83: {
            Activity activity = (Activity) args[0];
            super.onAttach(activity);
            // True when no wrapper exists yet or the existing wrapper belongs to the activity
            // attaching now. It must be computed before initializeComponentContext, which would
            // create the wrapper.
            boolean attachedToActivity = (componentContext) == null
                    || FragmentComponentManager.findActivity(componentContext) == activity;
            short seed = (short) (KeyProvider.value() ^ 0x17c6);
            short step = (short) (KeyProvider.value() ^ 0x6eda);
            // Decodes the encoded message text.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int decoded = decoder.decode(codePoint);
                short[] keys = KeyTable.values;
                codePoints[index] = decoder.encode((keys[index % keys.length] ^ seed + seed + index * step) + decoded);
                index++;
            }
            // Fails with that message when the fragment is attached to an activity other than the
            // one behind its existing wrapper.
            Preconditions.checkState(attachedToActivity, new String(codePoints, 0, index), new Object[0]);
            // Context setup and then injection both run after the superclass attach.
            initializeComponentContext();
            inject();
            return null;
        }
        case 84: {
            Context context = (Context) args[0];
            super.onAttach(context);
            initializeComponentContext();
            inject();
            return null;
        }
        case 96: {
            // The cloned inflater carries a Hilt context wrapper, so views it inflates can reach
            // the fragment's component.
            LayoutInflater inflater = super.onGetLayoutInflater((Bundle) args[0]);
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }
        case 1255:
            return fragmentComponentManager();
        case 2202:
            return fragmentComponentManager().generatedComponent();
        case 2758:
            // Hilt's fragment factory wraps the superclass default factory, so view models bound
            // for injection come from the component.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        default:
            // Unmatched codes go to BaseFragment.dispatch as the already reduced value.
            return super.dispatch(caseCode, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private void initializeComponentContext() {
        this.handle(315947);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        return (FragmentComponentManager) this.handle(861661);
    }

    /**
     * Passes the layout resource id unchanged to BaseFragment.
     */
    Hilt_NoticeFragment(int layoutId) {
        super(layoutId);
    }
}
