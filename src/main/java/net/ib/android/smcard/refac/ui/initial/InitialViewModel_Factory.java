/*
 * Dagger factory that builds InitialViewModel from four providers. get() reads every provider at
 * call time, so each call yields a new view model from whatever the providers return then. The
 * static create and newInstance methods forward to dispatchStatic, and the instance members
 * forward to dispatchInstance. Both dispatchers reduce the call code the same way as the fragment.
 */
package net.ib.android.smcard.refac.ui.initial;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.ui.initial.util.InitHelper;

public final class InitialViewModel_Factory implements Factory {
    public final Provider<Application> applicationProvider;

    public final Provider<AppCardManager> appCardManagerProvider;

    public final Provider<InitHelper> initHelperProvider;

    public final Provider<NetConfigManager> netConfigManagerProvider;

    /**
     * Parameter order (application, net config, init helper, app card) differs from the field
     * order. create, newInstance and dispatchStatic all pass arguments in this parameter order.
     */
    public InitialViewModel_Factory(Provider<Application> applicationProvider, Provider<NetConfigManager> netConfigManagerProvider, Provider<InitHelper> initHelperProvider, Provider<AppCardManager> appCardManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.netConfigManagerProvider = netConfigManagerProvider;
        this.initHelperProvider = initHelperProvider;
        this.appCardManagerProvider = appCardManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatchInstance(40521, new Object[0]);
    }

    public InitialViewModel getViewModel() {
        return (InitialViewModel) dispatchInstance(794643, new Object[0]);
    }

    public static InitialViewModel_Factory create(Provider<Application> applicationProvider, Provider<NetConfigManager> netConfigManagerProvider, Provider<InitHelper> initHelperProvider, Provider<AppCardManager> appCardManagerProvider) {
        return (InitialViewModel_Factory) dispatchStatic(124465, applicationProvider, netConfigManagerProvider, initHelperProvider, appCardManagerProvider);
    }

    public static InitialViewModel newInstance(Application application, NetConfigManager netConfigManager, InitHelper initHelper, AppCardManager appCardManager) {
        return (InitialViewModel) dispatchStatic(526574, application, netConfigManager, initHelper, appCardManager);
    }

    // Routes instance call codes to the matching member body
    private Object dispatchInstance(int i, Object... objArr) {
        int mask = i % (0x67230008 ^ ConstantProvider.mask());
        if (mask == 1) {
            // Pulls one value from each provider in constructor order and builds the view model
            // through newInstance.
            return newInstance(this.applicationProvider.get(), this.netConfigManagerProvider.get(), this.initHelperProvider.get(), this.appCardManagerProvider.get());
        }
        if (mask == 2225) {
            return getViewModel();
        }
        // An unmatched remainder yields null, which callers cast without a check.
        return null;
    }

    // Routes static call codes to the matching member body
    public static Object dispatchStatic(int i, Object... args) {
        int mask = i % (0x67230008 ^ ConstantProvider.mask());
        if (mask == 3) {
            Provider provider = (Provider) args[0];
            // Arguments are taken by position as raw providers. Fewer than four arguments throws
            // ArrayIndexOutOfBoundsException.
            return new InitialViewModel_Factory(provider, (Provider) args[1], (Provider) args[2], (Provider) args[3]);
        }
        // Any remainder other than 3 or 4 returns null.
        if (mask != 4) {
            return null;
        }
        return new InitialViewModel((Application) args[0], (NetConfigManager) args[1], (InitHelper) args[2], (AppCardManager) args[3]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
