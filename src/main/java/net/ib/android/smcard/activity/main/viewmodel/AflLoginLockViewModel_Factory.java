/*
 * Builds AflLoginLockViewModel instances for injection from an Application and a SavedStateHandle.
 * create wraps two providers in a new factory, and newInstance builds the view model directly from
 * concrete values. get and getModel ask both providers for fresh values before building one. Every
 * entry point hands a fixed selector and its arguments to a dispatcher, which reduces the selector
 * modulo a value from ConstantProvider. Any selector outside the handled cases yields null.
 */
package net.ib.android.smcard.activity.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import runtime.ConstantProvider;

public final class AflLoginLockViewModel_Factory implements Factory {
    /**
     * Queried on each build rather than once here, so each view model receives whatever the
     * provider returns at that moment.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public AflLoginLockViewModel_Factory(Provider<Application> applicationProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    private Object dispatchModel(int selector, Object... args) {
        switch (selector % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // Asks the application provider first and then the saved-state provider; if the
                // first throws, the second is never asked and nothing is built.
                return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
            case 2225:
                return getModel();
        }
        return null;
    }

    public static Object dispatchFactory(int selector, Object... args) {
        switch (selector % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                // Arguments are read by position: the application provider at index 0, the
                // saved-state provider at index 1. A shorter array throws
                // ArrayIndexOutOfBoundsException.
                Provider provider = (Provider<Application>) args[0];
                Provider provider1 = (Provider<SavedStateHandle>) args[1];
                return new AflLoginLockViewModel_Factory(provider, provider1);
            case 4:
                // A new view model is constructed on every call; nothing is cached between calls.
                return new AflLoginLockViewModel((Application) args[0], (SavedStateHandle) args[1]);
        }
        return null;
    }

    public static AflLoginLockViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return (AflLoginLockViewModel_Factory) dispatchFactory(57447, applicationProvider, savedStateHandleProvider);
    }

    public static AflLoginLockViewModel newInstance(Application application,
            SavedStateHandle savedStateHandle) {
        return (AflLoginLockViewModel) dispatchFactory(392538, application, savedStateHandle);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchModel(selector, args);
    }


    @Override
    public Object get() {
        return dispatchModel(835163);
    }

    public AflLoginLockViewModel getModel() {
        return (AflLoginLockViewModel) dispatchModel(134037);
    }
}
