/*
 * Base class for the splash fragment that connects it to a Hilt fragment component. It wraps the
 * fragment's context, builds the component manager lazily, and injects the fragment once on
 * attach. Every public hook forwards an integer code to dispatch, which reduces that code by a
 * divisor computed at run time and runs the matching branch, so all behaviour lives in that one
 * method. The attach branches create componentContext and set the injected flag before injection
 * happens. The inflater and view model factory branches wrap the parent's results with Hilt's
 * fragment helpers.
 */
package net.ib.android.smcard.refac.ui.splash;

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
import codec.KeyProvider;
import codec.ConstantProvider;
import codec.CodePointReader;

import net.ib.android.smcard.refac.common.login.BaseLoginFragment;

public abstract class Hilt_SplashFragment<T extends ViewDataBinding> extends BaseLoginFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper built once from the parent context. The getContext branch returns it, and
     * the activity check on re-attach compares against it.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, the getContext branch
     * returns the wrapper even after the parent context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in the double-checked creation below sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first injection so that a second attach does not inject the fields again.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return (Object) dispatch(854288);
    }

    Hilt_SplashFragment(int i) {
        super(i);
    }

    protected void inject() {
        dispatch(114891);
    }

    private void initializeComponentContext() {
        dispatch(679947);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return (Context) dispatch(478728);
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) dispatch(701660);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        dispatch(497931, activity);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        dispatch(47954, context);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return (LayoutInflater) dispatch(545814, bundle);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatch(164013);
    }

    public final FragmentComponentManager componentManager_2() {
        return (FragmentComponentManager) dispatch(344665);
    }

    protected FragmentComponentManager createComponentManager() {
        return (FragmentComponentManager) dispatch(76594);
    }

    /**
     * Branches on the remainder of i by a divisor derived from ConstantProvider.value(). Branches
     * that produce nothing yield null.
     */
    private Object dispatch(int i, Object... objArr) {
        int code = i % (0x67230008 ^ ConstantProvider.value());
        if (code == 1) {
            // Double-checked locking: only the first caller under the lock creates the manager,
            // and later callers return the stored one without locking.
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = createComponentManager();
                    }
                }
            }
            return this.componentManager;
        } else if (code == 2) {
            // Builds a fresh manager each time this branch runs; caching is left to the branch
            // above.
            return new FragmentComponentManager(this);
        } else {
            if (code == 3) {
                if (!this.injected) {
                    this.injected = true;
                    ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment((SplashFragment) UnsafeCasts.unsafeCast(this));
                }
            } else if (code == 28) {
                // Returns null once the fragment has lost its parent context, unless the fix flag
                // turns that check off.
                if (super.getContext() != null || this.disableGetContextFix) {
                    initializeComponentContext();
                    return componentContext;
                }
                return null;
            } else if (code == 83) {
                Activity activity = (Activity) objArr[0];
                super.onAttach(activity);
                ContextWrapper contextWrapper = this.componentContext;
                boolean z = true;
                // The check passes when no wrapper exists yet or the wrapper still resolves to
                // this same activity, so re-attaching to a different activity fails.
                if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                    z = false;
                }
                Object[] args = new Object[0];
                // Decodes the message reported when the attach check fails
                short key = (short) (KeyProvider.value() ^ -7101);
                int[] iArr = new int["".length()];
                CodePointReader codePointReader = new CodePointReader("");
                int i2 = 0;
                while (codePointReader.hasNext()) {
                    int codePoint = codePointReader.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    iArr[i2] = decoder.encode(decoder.decode(codePoint) - (key + key + i2));
                    // (i2 & 1) + (i2 | 1) always equals i2 + 1: for 4 it gives 0 + 5, and for 5 it
                    // gives 1 + 5.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // Preconditions.checkState throws when the activity check fails, before the
                // wrapper is built or any field is injected.
                Preconditions.checkState(z, new String(iArr, 0, i2), args);
                initializeComponentContext();
                inject();
            } else if (code == 84) {
                // The parent attach runs first so that super.getContext() is set when the wrapper
                // is built from it. The wrapper exists before injection reads the component.
                super.onAttach((Context) objArr[0]);
                initializeComponentContext();
                inject();
            } else if (code == 96) {
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater((Bundle) objArr[0]);
                // The cloned inflater carries a Hilt context wrapper, so views inflated by this
                // fragment can reach the fragment component.
                return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
            } else if (code == 193) {
                // Built once; later calls keep the first wrapper and flag even if the parent
                // context changes.
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
            } else if (code == 1255) {
                return componentManager_2();
            } else {
                if (code == 2202) {
                    return componentManager_2().generatedComponent();
                }
                if (code == 2758) {
                    // Wraps the parent's default factory with Hilt's fragment factory so that Hilt
                    // view models can be created for this fragment.
                    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                }
                // Codes this class does not handle are passed up to BaseLoginFragment.
                return super.invoke(code, objArr);
            }
            return null;
        }
    }

    @Override // BaseLoginFragment
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
