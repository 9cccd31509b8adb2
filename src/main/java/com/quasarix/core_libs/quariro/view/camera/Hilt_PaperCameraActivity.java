/*
 * Base activity for PaperCameraActivity that wires Hilt injection on top of MSBaseActivity. The
 * constructor registers a listener, so inject() runs once the context is available. inject() takes
 * the generated component as a PaperCameraActivity_GeneratedInjector and passes it the activity.
 * The component manager is created lazily and shared by generatedComponent() and
 * initSavedStateHandleHolder(). onCreate then sets up savedStateHandleHolder, which onDestroy
 * notifies if it was set. Throwables from the CallDispatcher calls are rethrown unchecked.
 */
package com.quasarix.core_libs.quariro.view.camera;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quasarix.core_libs.quariro.view.MSBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_PaperCameraActivity extends MSBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that, under double-checked locking, a thread that sees a non-null manager also
     * sees it fully constructed.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * inject() does its work only while this is false; it is reassigned before the injector call.
     */
    public boolean injected = false;
    /**
     * Stays null unless the application is a GeneratedComponentManager; onDestroy checks for this.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PaperCameraActivity() {
        // The listener fires during ComponentActivity's onCreate, inside super.onCreate. Injection
        // therefore happens before initSavedStateHandleHolder runs.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PaperCameraActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        try {
            if (getApplication() instanceof GeneratedComponentManager) {
                // The argument array's length comes from comparing a decoded integer against a
                // threshold, not from a literal.
                this.savedStateHandleHolder = (SavedStateHandleHolder) CallDispatcher.invokeByCode(componentManager(), CallDispatcher.CREATE_SAVED_STATE_HOLDER_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1624231282, -549347077, new byte[]{-126}, false)) > 1 ? 1 : 0]);
                // The result is unboxed from Boolean, so a null return throws
                // NullPointerException, which is caught and rethrown below.
                if ((Boolean) CallDispatcher.invokeByCode(this.savedStateHandleHolder, CallDispatcher.HOLDER_IS_READY_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1624231282, -549347077, new byte[]{-126}, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = this.savedStateHandleHolder;
                    CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringFrom(54945020, -621168168, new byte[]{-125}, 336519347, 56897840, false)) > 0 ? 1 : 0];
                    // The slot index is chosen by a decoded comparison, separate from the one that
                    // sized the array.
                    args[Integer.parseInt(StringDecoder.decodeString(1624231282, -549347077, new byte[]{-126}, false)) <= 1 ? 0 : 1] = creationExtras;
                    CallDispatcher.invokeByCode(holder, CallDispatcher.ATTACH_CREATION_EXTRAS_ID, args);
                }
            }
        } catch (Throwable throwable) {
            // Passes checked throwables through unchanged instead of wrapping them.
            throw rethrow$(throwable);
        }
    }

    @Override
    public final Object generatedComponent() {
        try {
            return CallDispatcher.invokeByCode(componentManager(), CallDispatcher.GENERATED_COMPONENT_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1624231282, -549347077, new byte[]{-126}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Called at most once per instance through componentManager(); a subclass may override it to
     * supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            // Length and slot indices come from decoded comparisons; the activity and the
            // superclass factory fill the chosen slots.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-825068145, 1103888800, new byte[]{124}, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeString(1624231282, -549347077, new byte[]{-126}, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeStringFrom(54945020, -621168168, new byte[]{-125}, 336519347, 56897840, false)) <= 0 ? 0 : 1] = defaultFactory;
            // The static call uses a null receiver, and its result replaces the superclass
            // factory.
            return (ViewModelProvider.Factory) CallDispatcher.invokeByCode(null, CallDispatcher.DEFAULT_FACTORY_ID, args);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                this.injected = Integer.parseInt(StringDecoder.decodeStringFrom(54945020, -621168168, new byte[]{-125}, 336519347, 56897840, false)) > 0;
                PaperCameraActivity_GeneratedInjector injector = (PaperCameraActivity_GeneratedInjector) generatedComponent();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringFrom(54945020, -621168168, new byte[]{-125}, 336519347, 56897840, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(1624231282, -549347077, new byte[]{-126}, false)) <= 1 ? 0 : 1] = this;
                // The injector receives whatever CallDispatcher2.dispatch returns for this
                // activity, cast to PaperCameraActivity.
                injector.injectPaperCameraActivity((PaperCameraActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, args));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point injection has happened and default creation
        // extras can be read.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            if (savedStateHandleHolder != null) {
                // The holder is notified only after super.onDestroy has finished.
                CallDispatcher.invokeByCode(savedStateHandleHolder, CallDispatcher.ON_DESTROY_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1624231282, -549347077, new byte[]{-126}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }
}
