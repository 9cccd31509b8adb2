/*
 * Provides component-backed injection and saved-state handling for a notification-click activity.
 * A lazily built ActivityComponentManager backs generatedComponent, and inject casts that result
 * to NotificationClickResultActivity_GeneratedInjector. inject runs from a context-available
 * listener registered in the constructor. onCreate sets up a SavedStateHandleHolder through the
 * manager and onDestroy clears it. getDefaultViewModelProviderFactory routes the base factory
 * through CallDispatcher, and calls to the helpers pass an integer call ID and an argument array.
 */
package com.quasarix.core_libs.ums;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.tms.sdk.push.NotificationClickAppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_NotificationClickResultActivity extends NotificationClickAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the unlocked read in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * A dedicated lock, so building the manager does not synchronize on the activity itself.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Stays null unless onCreate finds that the application is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NotificationClickResultActivity.this.inject();
            }
        });
    }

    public Hilt_NotificationClickResultActivity() {
        _initHiltInternal();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from creating two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Public and not final, so a subclass can supply its own manager. componentManager calls it at
     * most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The manager is created here on first use if nothing has asked for it yet.
            Object component = CallDispatcher.invokeByCode(componentManager(), CallDispatcher.GENERATED_COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{88}, -110840736, 155098919, 576425360, false)) <= 1 ? 0 : 1]);
            return component;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            // The array length and both slot positions come from decoded integers, so its shape is
            // fixed only at run time.
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-1879615312, 1493586613, -1779255069, -1430729622, new byte[]{82}, false)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{88}, -110840736, 155098919, 576425360, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decode(1133720196, new byte[]{104}, 238879335, 1353667496, 761065203, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            // The activity and the superclass's default factory are the arguments, and the
            // dispatch result is returned as this activity's factory.
            return (ViewModelProvider.Factory) CallDispatcher.invokeByCode(null, CallDispatcher.ACTIVITY_FACTORY_CALL_ID, factoryArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                this.injected = Integer.parseInt(StringDecoder.decode(1133720196, new byte[]{104}, 238879335, 1353667496, 761065203, false)) > 0;
                // The injector comes from this class's own generatedComponent rather than from a
                // separate dispatch.
                NotificationClickResultActivity_GeneratedInjector injector = (NotificationClickResultActivity_GeneratedInjector) generatedComponent();
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(1133720196, new byte[]{104}, 238879335, 1353667496, 761065203, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{88}, -110840736, 155098919, 576425360, false)) <= 1 ? 0 : 1] = this;
                injector.injectNotificationClickResultActivity((NotificationClickResultActivity) CallDispatcher2.dispatch(null, CallDispatcher2.INIT_CALL_ID, activityArgs));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initSavedStateHandleHolder() {
        try {
            // Skipped when the application is not a GeneratedComponentManager, which leaves
            // savedStateHandleHolder null.
            if (getApplication() instanceof GeneratedComponentManager) {
                ActivityComponentManager manager = componentManager();
                this.savedStateHandleHolder = (SavedStateHandleHolder) CallDispatcher.invokeByCode(manager, CallDispatcher.SAVED_STATE_HANDLE_HOLDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{88}, -110840736, 155098919, 576425360, false)) > 1 ? 1 : 0]);
                // The dispatch result is cast to Boolean and unboxed. The creation extras are
                // supplied only when it is true.
                if ((Boolean) CallDispatcher.invokeByCode(this.savedStateHandleHolder, CallDispatcher.IS_INVALID_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{88}, -110840736, 155098919, 576425360, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
                    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                    Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decode(1133720196, new byte[]{104}, 238879335, 1353667496, 761065203, false)) > 0 ? 1 : 0];
                    extrasArgs[Integer.parseInt(StringDecoder.decode(new byte[]{88}, -110840736, 155098919, 576425360, false)) <= 1 ? 0 : 1] = defaultViewModelCreationExtras;
                    CallDispatcher.invokeByCode(savedStateHandleHolder, CallDispatcher.SET_EXTRAS_CALL_ID, extrasArgs);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so holder setup follows the base activity's own creation.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            // The null check is needed because initSavedStateHandleHolder may never have assigned
            // the holder.
            if (savedStateHandleHolder != null) {
                CallDispatcher.invokeByCode(savedStateHandleHolder, CallDispatcher.CLEAR_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{88}, -110840736, 155098919, 576425360, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the caught throwable escapes unchanged even
        // when it is checked.
        throw (T) thrown;
    }
}
