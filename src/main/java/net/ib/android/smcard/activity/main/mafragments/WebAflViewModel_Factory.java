/*
 * Dagger factory that builds WebAflViewModel from three providers. get reads every provider at
 * call time and hands the values to newInstance. The static create and newInstance route through
 * dispatchFactory, and the instance methods route through createModel. Both reduce the index
 * modulo a value derived from ConstantProvider.constant(), and an unmatched index returns null.
 */
package net.ib.android.smcard.activity.main.mafragments;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;

public final class WebAflViewModel_Factory implements Factory {
    /**
     * The providers are only stored; nothing is read from them until get or getViewModel runs.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<NetConfigManager> netConfigManagerProvider;

    public WebAflViewModel_Factory(Provider<Application> applicationProvider,
                                   Provider<SavedStateHandle> savedStateHandleProvider,
                                   Provider<NetConfigManager> netConfigManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.netConfigManagerProvider = netConfigManagerProvider;
    }

    private Object createModel(int methodIndex, Object... args) {
        switch (methodIndex % (0x67230008 ^ ConstantProvider.constant())) {
            // Each call asks every provider again, so whether the view model gets fresh
            // dependencies depends on the providers.
            case 1: return newInstance(this.applicationProvider.get(), this.savedStateHandleProvider.get(), this.netConfigManagerProvider.get());
            case 2225: return getViewModel();
            default: return null;
        }
    }

    public Object dispatchModel(int methodIndex, Object... args) {
        return createModel(methodIndex, args);
    }

    @Override
    public Object get() { return createModel(509647); }

    public static Object dispatchFactory(int methodIndex, Object... args) {
        switch (methodIndex % (0x67230008 ^ ConstantProvider.constant())) {
            // The args must arrive in the order application, saved state handle, network config;
            // the casts fail on any other order.
            case 3: return new WebAflViewModel_Factory((Provider<Application>) args[0], (Provider<SavedStateHandle>) args[1], (Provider<NetConfigManager>) args[2]);
            // Same argument order as the constructor of WebAflViewModel.
            case 4: return new WebAflViewModel((Application) args[0], (SavedStateHandle) args[1], (NetConfigManager) args[2]);
            default: return null;
        }
    }

    public static WebAflViewModel_Factory create(Provider<Application> applicationProvider,
                                                 Provider<SavedStateHandle> savedStateHandleProvider,
                                                 Provider<NetConfigManager> netConfigManagerProvider) {
        return (WebAflViewModel_Factory) dispatchFactory(28725, applicationProvider, savedStateHandleProvider, netConfigManagerProvider);
    }

    public static WebAflViewModel newInstance(Application application,
                                              SavedStateHandle savedStateHandle,
                                              NetConfigManager netConfigManager) {
        return (WebAflViewModel) dispatchFactory(296798, application, savedStateHandle, netConfigManager);
    }
    /**
     * Same result as get, but already typed as WebAflViewModel.
     */
    public WebAflViewModel getViewModel() {
        return (WebAflViewModel) createModel(909531);
    }
}
