/*
 * Base activity that wires dependency injection into its subclass and manages a per-activity
 * component and saved-state holder. Both constructors register a context-available listener that
 * calls inject once; inject casts generatedComponent to BaseActivity_GeneratedInjector and passes
 * it the activity returned by CallDispatcher2. The component manager is created lazily under
 * double-checked locking and shared by generatedComponent, the view-model factory and the
 * saved-state setup, which route their work through CallDispatcher by call code. onCreate sets up
 * the holder after super.onCreate, and onDestroy clears it. Any throwable from the dispatchers is
 * rethrown unchecked through sneakyThrow.
 */
package com.quasarix.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher;
import unnamed.CallDispatcher2;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the component is asked to inject this instance at most once; it is read and
     * written without locking.
     */
    public boolean injected = false;

    public Hilt_BaseActivity() {
        super();
        // Both constructors register the same listener, so injection is arranged whichever
        // constructor a subclass uses.
        _initHiltInternal();
    }

    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }
    
    private void _initHiltInternal() {
        // androidx dispatches context-available listeners during ComponentActivity's onCreate, so
        // inject runs while super.onCreate is in progress.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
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
     * Overridable factory; componentManager calls it at most once per instance, since it only runs
     * under the lock while the field is null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Passes the manager, a fixed call code and an argument array sized from a decoded
            // value to CallDispatcher, returning the result unchanged.
            return CallDispatcher.invokeByCode(
                    componentManager(),
                    CallDispatcher.GENERATED_COMPONENT_CALL,
                    new Object[Integer.parseInt(StringDecoder.decodeFirst(-1903151195, 1995781719, 1394184842,
                            -1949042054, new byte[]{-36}, false)) <= 1 ? 0 : 1]
            );
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The default factory is fetched first so it can go into the argument array alongside
            // this activity, with slot positions chosen from decoded values.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCall = CallDispatcher.FACTORY_CALL;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(-659096893, -1191756964,
                    -212219925, new byte[]{-85}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeFirst(-1903151195, 1995781719, 1394184842, -1949042054,
                    new byte[]{-36}, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeNumber(567785004, new byte[]{-62}, 165468314, 2001225596,
                    false)) <= 0 ? 0 : 1] = defaultFactory;
            // A non-Factory result from the dispatcher fails here with ClassCastException.
            return (ViewModelProvider.Factory) CallDispatcher.invokeByCode(
                    null,
                    factoryCall,
                    args
            );
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Set during onCreate and read in onDestroy; it stays null when the application is not a
     * GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        try {
            // Holder setup is skipped entirely for applications that do not implement
            // GeneratedComponentManager.
            if (getApplication() instanceof GeneratedComponentManager) {
                ActivityComponentManager manager = componentManager();
                int holderCall = CallDispatcher.SAVED_STATE_HOLDER_CALL;
                // The inner call fetches the holder from the manager and stores it in the field;
                // the outer call runs HOLDER_INIT_CALL on that holder, and a null result would
                // throw when unboxed.
                boolean initialized = (boolean) CallDispatcher.invokeByCode(
                        savedStateHandleHolder = ((SavedStateHandleHolder)
                                CallDispatcher.invokeByCode(
                                        manager,
                                        holderCall,
                                        new Object[Integer.parseInt(StringDecoder.decodeFirst(-1903151195,
                                                1995781719, 1394184842, -1949042054, new byte[]{-36},
                                                false)) > 1 ? 1 : 0]
                                )),
                        CallDispatcher.HOLDER_INIT_CALL,
                        new Object[Integer.parseInt(StringDecoder.decodeFirst(-1903151195, 1995781719,
                                1394184842, -1949042054, new byte[]{-36}, false)) > 1 ? 1 : 0]
                );
                // Only when the init call reports true are the default creation extras passed to
                // the holder via HOLDER_EXTRAS_CALL.
                if (initialized) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    int extrasCall = CallDispatcher.HOLDER_EXTRAS_CALL;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(567785004,
                            new byte[]{-62}, 165468314, 2001225596, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeFirst(-1903151195, 1995781719, 1394184842,
                            -1949042054, new byte[]{-36}, false)) <= 1 ? 0 : 1] = extras;
                    CallDispatcher.invokeByCode(
                            holder,
                            extrasCall,
                            args
                    );
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it dispatches the listener that injects, and the holder
        // setup reads the application and component manager afterwards.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // The holder is cleared only after super.onDestroy has finished.
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            // Null when onCreate skipped setup, so nothing is cleared.
            if (holder != null) {
                CallDispatcher.invokeByCode(
                        holder,
                        CallDispatcher.HOLDER_CLEAR_CALL,
                        new Object[Integer.parseInt(StringDecoder.decodeFirst(-1903151195, 1995781719,
                                1394184842, -1949042054, new byte[]{-36}, false)) <= 1 ? 0 : 1]
                );
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is assigned before the injector runs, from a decoded value rather than
                // a literal.
                injected = Integer.parseInt(StringDecoder.decodeNumber(567785004, new byte[]{-62}, 165468314,
                        2001225596, false)) > 0;
                // Throws ClassCastException if the generated component does not implement the
                // injector interface.
                BaseActivity_GeneratedInjector injector = (BaseActivity_GeneratedInjector) generatedComponent();
                int initCall = CallDispatcher2.INIT_CALL_ID;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(567785004,
                        new byte[]{-62}, 165468314, 2001225596, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeFirst(-1903151195, 1995781719, 1394184842,
                        -1949042054, new byte[]{-36}, false)) <= 1 ? 0 : 1] = this;
                // This activity is passed through CallDispatcher2 with INIT_CALL_ID, and whatever
                // it returns, cast to BaseActivity, is what gets injected.
                injector.injectBaseActivity((BaseActivity) CallDispatcher2.dispatch(
                        null,
                        initCall,
                        args
                ));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the dispatchers without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) throwable;
    }
}
