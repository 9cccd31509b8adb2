/*
 * Builds WebTermsViewModel objects for Dagger from an Application and a SavedStateHandle held
 * behind two providers. The static createOrNew switch either wraps two providers in a new factory
 * or constructs the view model from concrete values. The instance switch newViewModel asks both
 * providers for fresh values on each call and hands them to newInstance. Every public method
 * passes a fixed index, and the case is its remainder modulo 0x67230008 XOR
 * ConstantProvider.value(); an unmatched remainder yields null.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

public final class WebTermsViewModel_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public WebTermsViewModel_Factory(Provider<Application> provider, Provider<SavedStateHandle> provider2) {
        this.applicationProvider = provider;
        this.savedStateHandleProvider = provider2;
    }

    /**
     * Case 1 calls get on applicationProvider before savedStateHandleProvider on every request, so
     * each view model gets whatever those providers return at that moment.
     */
    private Object newViewModel(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return newInstance(this.applicationProvider.get(), this.savedStateHandleProvider.get());
            case 2225:
                return getViewModel();
            default:
                return null;
        }
    }

    /**
     * Arguments are read by position: the first element is the Application or its provider and the
     * second is the SavedStateHandle or its provider. Fewer than two elements throws
     * ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
     */
    public static Object createOrNew(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                Provider provider = (Provider) objArr[0];
                Provider provider2 = (Provider) objArr[1];
                return new WebTermsViewModel_Factory(provider, provider2);
            case 4:
                Application application = (Application) objArr[0];
                SavedStateHandle savedStateHandle = (SavedStateHandle) objArr[1];
                return new WebTermsViewModel(application, savedStateHandle);
            default:
                return null;
        }
    }

    public static WebTermsViewModel_Factory create(Provider<Application> provider, Provider<SavedStateHandle> provider2) {
        // The two providers are forwarded as the varargs array in this order, matching the
        // positions that case 3 reads.
        return (WebTermsViewModel_Factory) createOrNew(76595, provider, provider2);
    }

    public static WebTermsViewModel newInstance(Application application, SavedStateHandle handle) {
        return (WebTermsViewModel) createOrNew(459556, application, handle);
    }

    public Object dispatch(int i, Object... objArr) {
        return newViewModel(i, objArr);
    }

    @Override
    public Object get() {
        return (Object) newViewModel(174557, new Object[0]);
    }

    public WebTermsViewModel getViewModel() {
        return (WebTermsViewModel) newViewModel(890383, new Object[0]);
    }
}
