/*
 * Supplies the dependency-injection plumbing for BankSelectBottomSheetDialog: it lazily creates
 * one FragmentComponentManager, asks it for the component, and uses that component as the injector
 * for this dialog. Attach callbacks build a wrapped component context from the superclass context
 * and then run injection, guarded by the injected flag. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand callers the wrapped context, a re-targeted inflater and
 * a substituted factory. Most work goes to CallDispatcher2 by call id, and each try block rethrows
 * any throwable unchanged through sneakyThrow.
 */
package com.quasarix.auth.presentation.account.views.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quasarix.base.BaseBottomSheetDialog;

import unnamed.StringDecoder;
import unnamed.CallDispatcher2;

public abstract class Hilt_BankSelectBottomSheetDialog extends BaseBottomSheetDialog implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager(); volatile so a reference written under the lock
     * is seen by threads that read it without locking.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that, once a true value is stored, later calls from either onAttach
     * overload skip injection.
     */
    public boolean injected = false;

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked creation: the unlocked check keeps later calls lock-free, and the second
        // check inside the lock stops two racing first calls from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        try {
            // Asks the manager for the component through the dispatcher; the argument array length
            // comes from comparing a decoded integer with 1, and no slot is filled.
            return CallDispatcher2.dispatch(componentManager(), CallDispatcher2.COMPONENT_CALL_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957,
                    false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Context handed out by getContext; built in initializeComponentContext and reused afterwards.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Set from the dispatcher's result during initializeComponentContext; while false, getContext
     * returns null whenever the superclass has no context.
     */
    public boolean disableGetContextFix;

    @Override
    public android.content.Context getContext() {
        // With no superclass context and disableGetContextFix false, null is returned before any
        // wrapper is built; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // Calls are routed through the dispatcher by id; argument array sizes and slots are decoded at runtime.
    private void initializeComponentContext() {
        try {
            // Only the first call does work; later calls keep the existing wrapper and flag.
            if (componentContext == null) {
                Context context = super.getContext();
                int wrapperCallId = CallDispatcher2.CONTEXT_WRAPPER_CALL_ID;
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-606064536, 1266654577, new byte[]{-103}, false))
                        <= 3 ? 2 : 3];
                wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) > 1 ? 1
                        : 0] = context;
                wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951, 1200356312, -1392108657,
                        false)) > 0 ? 1 : 0] = this;
                // The wrapper call receives the superclass context and this fragment, in slots
                // picked by decoded comparisons.
                componentContext = (ContextWrapper) CallDispatcher2.dispatch(null, wrapperCallId, wrapperArgs);
                // The superclass context is read again and passed alone to a second call whose
                // Boolean result becomes disableGetContextFix.
                Context baseContext = super.getContext();
                int fixCallId = CallDispatcher2.CONTEXT_FIX_CALL_ID;
                Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951,
                        1200356312, -1392108657, false)) > 0 ? 1 : 0];
                fixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) <= 1 ? 0
                        : 1] = baseContext;
                disableGetContextFix = (Boolean) CallDispatcher2.dispatch(null, fixCallId, fixArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        try {
            // Starts from the superclass inflater, builds a ContextWrapper from it and this
            // fragment, then makes a call with that inflater as receiver and the wrapper as the
            // single argument, returning the resulting LayoutInflater.
            android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            int inflaterCallId = CallDispatcher2.INFLATER_CALL_ID;
            Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decode(-606064536, 1266654577, new byte[]{-103}, false))
                    > 1 ? 2 : 1];
            inflaterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) > 1 ? 1 : 0] = layoutInflater;
            inflaterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951, 1200356312, -1392108657, false))
                    > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) CallDispatcher2.dispatch(null, inflaterCallId, inflaterArgs);
            int wrapCallId = CallDispatcher2.WRAP_CALL_ID;
            Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951,
                    1200356312, -1392108657, false)) > 0 ? 1 : 0];
            wrapArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) <= 1 ? 0 : 1] = wrapper;
            return (LayoutInflater) CallDispatcher2.dispatch(layoutInflater, wrapCallId, wrapArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @java.lang.SuppressWarnings(value = "deprecation")
    public void onAttach(android.app.Activity activity) {
        try {
            // The superclass attach runs first; initialization and injection follow only after the
            // call at the end of this check returns.
            super.onAttach(activity);
            ContextWrapper currentContext = this.componentContext;
            // An existing component context must belong to the activity being attached
            boolean attachedElsewhere = false;
            if (currentContext != null) {
                int baseCallId = CallDispatcher2.ATTACH_CHECK_CALL_ID;
                Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951,
                        1200356312, -1392108657, false)) > 0 ? 1 : 0];
                baseArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) > 1
                        ? 1 : 0] = currentContext;
                // attachedElsewhere is true only when a wrapper already exists and the context the
                // dispatcher derives from it is a different object from this activity; identity,
                // not equals, is compared.
                attachedElsewhere = (Context) CallDispatcher2.dispatch(null, baseCallId, baseArgs) != activity;
            }
            boolean validContext;
            // validContext takes one of two decoded comparisons depending on attachedElsewhere,
            // and is passed with the message to the dispatched call.
            if (attachedElsewhere) {
                validContext = Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false))
                        > 1;
            } else {
                validContext = Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951, 1200356312, -1392108657,
                        false)) > 0;
            }
            // Message text and its format-argument array are decoded here and passed with
            // validContext; the dispatched call's result is ignored.
            String message = StringDecoder.decode(new byte[]{-8, 45, 0, -9, -29, 34, 34, -21, -73, 32, 32, -17, -5, 38, 37, -93, -6,
                    54, 45, -9, -2, 51, 45, -26, -73, 55, 40, -18, -14, 48, 97, -12, -2, 55, 41, -93, -13, 42, 39, -27,
                    -14, 49, 36, -19, -29, 99, 2, -20, -7, 55, 36, -5, -29, 98, 97, -53, -2, 47, 53, -93, -47, 49, 32,
                    -28, -6, 38, 47, -9, -28, 99, 50, -21, -8, 54, 45, -25, -73, 45, 46, -9, -73, 33, 36, -93, -27, 38,
                    53, -30, -2, 45, 36, -25, -71}, -1073996468, -1265051262, -1881651380, -1552999749, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957,
                    false)) > 1 ? 1 : 0];
            int checkCallId = CallDispatcher2.ATTACH_LOG_CALL_ID;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1174986865, 1368401446, 1535031090, new byte[]{5},
                    -1536943499, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) > 1 ? 1 : 0] = validContext;
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951, 1200356312, -1392108657, false))
                    > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decode(-606064536, 1266654577, new byte[]{-103}, false)) <= 3 ? 2 : 3] = messageArgs;
            // If this dispatch throws, sneakyThrow rethrows it and the two steps below are
            // skipped.
            CallDispatcher2.dispatch(null, checkCallId, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        // Same order as the Activity overload but with no prior-context check: superclass attach,
        // then wrapper creation, then guarded injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        try {
            // The flag is stored before the component lookup and injector call, so if either
            // throws, a later call still sees the stored value.
            if (!injected) {
                injected = Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951, 1200356312,
                        -1392108657, false)) > 0;
                // generatedComponent() is cast to this dialog's injector interface; a component of
                // another type fails here with ClassCastException.
                BankSelectBottomSheetDialog_GeneratedInjector injector = (BankSelectBottomSheetDialog_GeneratedInjector) generatedComponent();
                int injectCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951,
                        1200356312, -1392108657, false)) > 0 ? 1 : 0];
                injectArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) <= 1 ? 0
                        : 1] = this;
                // The object to inject comes from the dispatcher with this fragment as its sole
                // argument and is cast to BankSelectBottomSheetDialog before reaching the
                // injector.
                Object target = CallDispatcher2.dispatch(null, injectCallId, injectArgs);
                injector.injectBankSelectBottomSheetDialog((BankSelectBottomSheetDialog) target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this fragment go to the dispatcher, whose result replaces
            // the default factory for this fragment's view models.
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int factoryCallId = CallDispatcher2.FACTORY_CALL_ID;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-606064536, 1266654577, new byte[]{-103}, false))
                    > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{42}, -2025073086, -264821801, 1198427957, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-46}, 1403146579, 1084968951, 1200356312, -1392108657, false))
                    <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            return (ViewModelProvider.Factory) CallDispatcher2.dispatch(null, factoryCallId, factoryArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @java.lang.SuppressWarnings(value = "unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
