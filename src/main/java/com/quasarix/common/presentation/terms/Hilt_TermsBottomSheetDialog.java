/*
 * Gives a bottom sheet dialog a lazily built Hilt fragment component and injects the dialog once
 * it is attached. Attaching first builds a wrapped component context through dispatched calls and
 * then runs inject. inject gets the generated component from the component manager and hands this
 * dialog to its injector. getContext and onGetLayoutInflater hand out that wrapped context, so
 * later lookups see it rather than the raw host context. Most framework calls go through
 * CallDispatcher2 by numeric id, with argument arrays whose lengths and slot indexes are computed
 * from decoded integers.
 */
package com.quasarix.common.presentation.terms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.base.BaseBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_TermsBottomSheetDialog extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
    /**
     * Wrapped context built by initializeComponentContext; it stays null until the first call, and
     * getContext returns it once it is set.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager ;

    /**
     * Lock guarding the one-time creation of componentManager.
     */
    public final Object componentManagerLock ;

    /**
     * Set together with componentContext from a dispatched check on the host context; while it is
     * false, getContext returns null whenever the host context is null.
     */
    public boolean disableGetContextFix;

    /**
     * inject runs the injector only while this is false, and sets it from a decoded comparison
     * before injecting.
     */
    public boolean injected ;

    public Hilt_TermsBottomSheetDialog() {
        super();
        componentManager = null;
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Builds componentContext only while it is null: the host context and this dialog go to the
     * create-context call, then the fix flag is read from the host context; later calls do
     * nothing.
     */
    private final void initializeComponentContext() {
        try {
            if (componentContext == null) {
                Context context = super.getContext();
                int createContextId = CallDispatcher2.CREATE_CONTEXT_ID;
                // The array length and every slot index come from decoded integers compared with
                // fixed thresholds, so argument placement is settled at run time.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1961829722, new byte[]{-8}, 1695030601, 947302755, 259528602, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1 ? 1 : 0] = context;
                args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0 ? 1 : 0] = this;
                this.componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, createContextId, args);
                Context baseContext = super.getContext();
                int getContextFixId = CallDispatcher2.GET_CONTEXT_FIX_ID;
                Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0 ? 1 : 0];
                fixArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) <= 1 ? 0 : 1] = baseContext;
                disableGetContextFix = (Boolean) CallDispatcher2.dispatch(null, getContextFixId, fixArgs);
            }
        } catch (Throwable thrown) {
            // rethrow lets any checked or unchecked throwable escape unchanged without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once a manager exists, and the
     * second read inside the lock stops two threads from each creating one.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager calls this only while no manager is stored, so whatever it returns becomes
     * the instance's single manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Asks the component manager for its generated component through the dispatcher, passing an
     * argument array of length zero or one chosen by a decoded comparison.
     */
    @Override
    public final Object generatedComponent() {
        try {
            return (CallDispatcher2.dispatch(componentManager(),
                    CallDispatcher2.GENERATED_COMPONENT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Before attach the fix flag is still false, so a null host context yields null here;
     * otherwise the wrapped context is built if needed and returned instead of the host context.
     */
    @Override
    public  Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Passes this dialog and the superclass default factory to a dispatched call and returns the
     * factory it gives back.
     */
    @Override
    public  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryId = CallDispatcher2.DEFAULT_VIEW_MODEL_FACTORY_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1961829722, new byte[]{-8}, 1695030601, 947302755, 259528602, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, factoryId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the generated component to the dialog's injector and injects this dialog, after
     * passing it through a dispatched cast call; nothing happens once injected is true.
     */
    public void inject() {
        try {
            if (!injected) {
                // The flag is set before the injector runs, so if it becomes true, a throw during
                // injection still stops later calls from retrying.
                injected = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0;
                TermsBottomSheetDialog_GeneratedInjector injector = (TermsBottomSheetDialog_GeneratedInjector) generatedComponent();
                int castId = CallDispatcher2.INIT_CALL_ID;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) <= 1 ? 0 : 1] = this;
                injector.injectTermsBottomSheetDialog((TermsBottomSheetDialog) CallDispatcher2.dispatch(null, castId, args));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Activity-based attach: checks that an existing component context belongs to this activity,
     * reports the result through a dispatched check, and then sets up the context and injects.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper currentContext = componentContext;
            boolean validState;
            // With no context yet, validity comes from a decoded comparison; with one, the
            // activity found from it is compared by identity with the given activity.
            if (currentContext != null) {
                int findActivityId = CallDispatcher2.ACTIVITY_CHECK_ID;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1 ? 1 : 0] = currentContext;
                boolean matches;
                if (((Context) CallDispatcher2.dispatch(null, findActivityId, findArgs)) != activity) {
                    matches = Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1;
                } else {
                    matches = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0;
                }
                validState = matches;
            } else {
                validState = Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0;
            }
            // Decoded message text handed to the state check together with its format arguments.
            String message = StringDecoder.decodeBytesThenTwoInts(new byte[]{55, 84, -92, -103, 44, 91, -122, -123, 120, 89, -124, -127, 52, 95, -127, -51, 53, 79, -119, -103, 49, 74, -119, -120, 120, 78, -116, -128, 61, 73, -59, -102, 49, 78, -115, -51, 60, 83, -125, -117, 61, 72, -128, -125, 44, 26, -90, -126, 54, 78, -128, -107, 44, 27, -59, -91, 49, 86, -111, -51, 30, 72, -124, -118, 53, 95, -117, -103, 43, 26, -106, -123, 55, 79, -119, -119, 120, 84, -118, -103, 120, 88, -128, -51, 42, 95, -111, -116, 49, 84, -128, -119, 118}, -912357234, -1283476235, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1 ? 1 : 0];
            int checkStateId = CallDispatcher2.ATTACH_LOG_ID;
            // Arguments for the state check are the validity flag, the message and its format
            // array, each placed at an index chosen by a decoded comparison.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1965371804, new byte[]{-56}, -1813933275, 1560066582, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1 ? 1 : 0] = validState;
            checkArgs[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1961829722, new byte[]{-8}, 1695030601, 947302755, 259528602, false)) > 3 ? 3 : 2] = messageArgs;
            CallDispatcher2.dispatch(null, checkStateId, checkArgs);
            // Context setup and injection run only if the state check returns without throwing.
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Context-based attach: builds the wrapped context and then injects, like the activity
     * overload but with no state check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Builds a context wrapper from the inflater and this dialog, then asks the original inflater,
     * through a dispatched call, for an inflater bound to that wrapper and returns it.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            int wrapperId = CallDispatcher2.LAYOUT_INFLATER_ID;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesThreeInts(1961829722, new byte[]{-8}, 1695030601, 947302755, 259528602, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) > 1 ? 1 : 0] = inflater;
            args[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, wrapperId, args);
            int cloneId = CallDispatcher2.WRAP_INFLATER_ID;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoIntsBytesInt(1683796134, -58034571, new byte[]{97}, 1966026176, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-1022601697, 355404795, 1884632655, new byte[]{4}, false)) <= 1 ? 0 : 1] = wrapper;
            return (LayoutInflater) CallDispatcher2.dispatch(inflater, cloneId, cloneArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erasure makes the cast to T unchecked, so the original throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
