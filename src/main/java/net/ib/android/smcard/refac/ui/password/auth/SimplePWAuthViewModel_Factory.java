/*
 * Builds SimplePWAuthViewModel instances from Providers of an Application, a SavedStateHandle and
 * an AdobeUITagger. get and getViewModel go through invoke, whose construction branch takes one
 * value from each Provider and hands them to newInstance. newInstance goes through invokeStatic to
 * the branch that calls the view model constructor. No view model is kept between calls, so each
 * successful call yields a new one. A remainder that matches no case makes the entry point return
 * null instead of throwing.
 */
package net.ib.android.smcard.refac.ui.password.auth;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import common.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class SimplePWAuthViewModel_Factory implements Factory {
    /**
     * The three Providers follow the order of the constructor and create parameters, which
     * invokeStatic's case 3 relies on by position.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    private Object invoke(int n, Object... objArr) {
        switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
                // Providers are resolved left to right; if one throws, no view model is built and
                // the values already obtained are dropped.
                return newInstance(this.applicationProvider.get(), this.savedStateHandleProvider.get(), this.uiTaggerProvider.get());
            case 2225:
                return getViewModel();
            default:
                return null;
        }
    }

    public static Object invokeStatic(int n, Object... objArr) {
        switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
                // Raw casts accept Providers in any order; a wrong order only fails, with a
                // ClassCastException, when case 1 later calls get.
                return new SimplePWAuthViewModel_Factory((Provider) objArr[0], (Provider) objArr[1], (Provider) objArr[2]);
            case 4:
                Application application = (Application) objArr[0];
                SavedStateHandle savedStateHandle = (SavedStateHandle) objArr[1];
                AdobeUITagger adobeUITagger = (AdobeUITagger) objArr[2];
                return new SimplePWAuthViewModel(application, savedStateHandle, adobeUITagger);
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return invoke(n, objArr);
    }

    public SimplePWAuthViewModel_Factory(Provider<Application> provider, Provider<SavedStateHandle> provider2, Provider<AdobeUITagger> provider3) {
        this.applicationProvider = provider;
        this.savedStateHandleProvider = provider2;
        this.uiTaggerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return invoke(509647, new Object[0]);
    }

    /**
     * Typed view of get; whatever invoke returns is cast, so a null from an unmatched remainder
     * comes back as null.
     */
    public SimplePWAuthViewModel getViewModel() {
        return (SimplePWAuthViewModel) invoke(344665, new Object[0]);
    }

    public static SimplePWAuthViewModel_Factory create(Provider<Application> provider, Provider<SavedStateHandle> provider2, Provider<AdobeUITagger> provider3) {
        return (SimplePWAuthViewModel_Factory) invokeStatic(162761, provider, provider2, provider3);
    }

    public static SimplePWAuthViewModel newInstance(Application application, SavedStateHandle savedStateHandle, AdobeUITagger adobeUITagger) {
        return (SimplePWAuthViewModel) invokeStatic(153188, application, savedStateHandle, adobeUITagger);
    }
}
