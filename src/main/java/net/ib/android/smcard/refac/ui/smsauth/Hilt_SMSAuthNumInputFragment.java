/*
 * Acts as the Hilt base class for SMSAuthNumInputFragment. It creates a FragmentComponentManager
 * lazily, wraps the fragment's base context so lookups reach the fragment component, and injects
 * the concrete fragment once it attaches. It also supplies Hilt's view-model factory and a layout
 * inflater cloned into the wrapped context. Every override forwards an integer id to
 * routeFragmentCall, which reduces the id modulo a value computed at run time and runs the case
 * matching the remainder. The wrapper and the injection flag are shared state that both onAttach
 * variants and getContext set up on first use.
 */
package net.ib.android.smcard.refac.ui.smsauth;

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

import codec.CodePointReader;
import codec.CharDecoder;
import codec.ConstantProvider;
import codec.XorSeed;

import net.ib.android.smcard.component.base.BaseFragment;

public abstract class Hilt_SMSAuthNumInputFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first check in the routing method sees a fully built manager that
     * another thread wrote inside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock held only while the component manager is being created.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Stays null until the first attach or getContext call builds it, and is then kept for the
     * fragment's lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Makes member injection happen at most once, even when onAttach runs more than once.
     */
    public boolean injected = false;
    /**
     * Read from the base context when the wrapper is built; while false, getContext returns null
     * before the fragment has a base context.
     */
    public boolean disableGetContextFix;


    /**
     * The layout id is handed straight to BaseFragment.
     */
    Hilt_SMSAuthNumInputFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Routes a call id to the implementation of the matching member.
    private java.lang.Object routeFragmentCall(int callId, java.lang.Object... args) {
        java.lang.Object result = null;
        // The remainder of the id decides the case, so a caller's id must leave the intended
        // remainder. Any other remainder falls through to the superclass. A negative id gives a
        // negative remainder in Java and therefore also falls through.
        int route = callId % (0x67230008 ^ ConstantProvider.value());
        switch (route) {
            case 1:
                // Double-checked creation: the outer check skips locking once the manager exists,
                // and the inner check stops two threads that both saw null from creating two
                // managers.
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            // createComponentManager routes back into this method with another id,
                            // so creation is overridable without changing this lazy-init logic.
                            componentManager = createComponentManager();
                        }
                    }
                }
                result = componentManager;
                break;
            case 2:
                result = new FragmentComponentManager(this);
                break;
            case 3:
                // The flag is set before injecting, so a re-entrant or repeated attach does not
                // inject a second time.
                if (!injected) {
                    injected = true;
                    ((SMSAuthNumInputFragment_GeneratedInjector) generatedComponent())
                            .injectSMSAuthNumInputFragment((SMSAuthNumInputFragment) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 5:
                // The wrapper is built once, around whatever base context the fragment had the
                // first time this runs.
                if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 28:
                // Before attach the base context is null; unless the fix is disabled, null is
                // returned instead of building a wrapper around nothing.
                if (super.getContext() == null && !disableGetContextFix) {
                    result = null;
                    break;
                }
                initializeComponentContext();
                result = this.componentContext;
                break;
            case 83:
                {
                    Activity activity = (Activity) args[0];
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext;
                    // Holds when no wrapper exists yet or the wrapper belongs to the activity now
                    // attaching, which rules out reusing a wrapper from a different activity.
                    boolean sameActivity = componentContext == null
                            || FragmentComponentManager.findActivity(componentContext) == activity;
                    java.lang.Object[] noArgs = new java.lang.Object[0];
                    // The seed and step come from XorSeed and drive the character decoding below.
                    short seed = (short) (XorSeed.value() ^ 0xffffba8e);
                    short step = (short) (XorSeed.value() ^ 0xffffd549);
                    // Decodes the precondition message at run time.
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Each code point is shifted back by the product of its position and step,
                        // XORed with seed, in the decoder's value space, and then mapped back to a
                        // code point.
                        codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - (length * step ^ seed));
                        length++;
                    }
                    // Throws with the decoded message when the activity check fails; noArgs
                    // supplies no format arguments.
                    Preconditions.checkState(sameActivity, new String(codePoints, 0, length), noArgs);
                    // The wrapper is built before injection, so injection can reach the component
                    // through the wrapped context.
                    initializeComponentContext();
                    inject();
                    break;
                }
            case 84:
                // The Context overload does the same work without the activity consistency check.
                super.onAttach((Context) args[0]);
                initializeComponentContext();
                inject();
                break;
            case 96:
                {
                    LayoutInflater inflater = super.onGetLayoutInflater((Bundle) args[0]);
                    // Inflated views get a context wrapped for this fragment, so they can reach
                    // the fragment component.
                    result = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                    break;
                }
            case 1255:
                result = fragmentComponentManager();
                break;
            case 2202:
                // Yields the component that case 3 casts to
                // SMSAuthNumInputFragment_GeneratedInjector.
                result = fragmentComponentManager().generatedComponent();
                break;
            case 2758:
                // Hilt's fragment factory wraps the default factory; view models Hilt knows about
                // are built from the component, and the rest go to the default factory.
                result = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            default:
                // The reduced route, not the original id, is passed on to the superclass
                // dispatcher.
                return super.dispatchFragment(route, args);
        }
        return result;
    }

    private void initializeComponentContext() {
        // Builds the wrapped context if it is missing; it returns nothing.
        routeFragmentCall(143615);
    }

    @Override
    public java.lang.Object dispatchFragment(int callId, java.lang.Object... args) {
        return routeFragmentCall(callId, args);
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Returns the lazily created, shared manager.
        return (FragmentComponentManager) routeFragmentCall(727625);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) routeFragmentCall(326771);
    }

    protected FragmentComponentManager createComponentManager() {
        // Returns a new manager on every call; only the lazy path stores one.
        return (FragmentComponentManager) routeFragmentCall(737200);
    }

    @Override
    public final Object generatedComponent() {
        return (Object) routeFragmentCall(193682);
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, or null before attach as described above.
        return (Context) routeFragmentCall(248952);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) routeFragmentCall(749530);
    }

    protected void inject() {
        routeFragmentCall(689331);
    }

    @Override
    public void onAttach(Activity activity) {
        // Checks the activity, then builds the wrapper and injects.
        routeFragmentCall(411765, activity);
    }

    @Override
    public void onAttach(Context context) {
        routeFragmentCall(344748, context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return (LayoutInflater) routeFragmentCall(947922, savedInstanceState);
    }
}
