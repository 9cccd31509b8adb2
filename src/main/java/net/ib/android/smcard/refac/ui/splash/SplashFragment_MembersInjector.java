/*
 * Member injector for SplashFragment that fills its configValue field from a ConfigValue provider.
 * The instance and static entry points route through two dispatchers that reduce their code by a
 * run-time divisor. The instance dispatcher pulls a value from the provider and hands it to the
 * static setter branch, which writes the field.
 */
package net.ib.android.smcard.refac.ui.splash;

import com.belrelor.appcard.data.config.ConfigValue;

import dagger.MembersInjector;

import javax.inject.Provider;

import codec.ConstantProvider;

public final class SplashFragment_MembersInjector implements MembersInjector {
    /**
     * Queried on every injection, so each fragment gets whatever the provider returns at that
     * moment.
     */
    public final Provider<ConfigValue> configValueProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(Object splashFragment) {
        dispatch(301512, splashFragment);
    }

    public SplashFragment_MembersInjector(Provider<ConfigValue> provider) {
        this.configValueProvider = provider;
    }

    public static MembersInjector<SplashFragment> create(Provider<ConfigValue> provider) {
        return (MembersInjector) dispatchStatic(459555, provider);
    }

    public static void injectConfigValue(SplashFragment splashFragment, ConfigValue configValue) {
        dispatchStatic(268076, splashFragment, configValue);
    }

    public void injectMembers(SplashFragment splashFragment) {
        dispatch(449979, splashFragment);
    }

    private Object dispatch(int i, Object... objArr) {
        int code = i % (0x67230008 ^ ConstantProvider.value());
        if (code == 1) {
            // Calls the provider once per injection and passes the result, together with the
            // fragment, to the static setter.
            injectConfigValue((SplashFragment) objArr[0], this.configValueProvider.get());
        } else if (code == 4718) {
            injectMembers((SplashFragment) objArr[0]);
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int code = i % (0x67230008 ^ ConstantProvider.value());
        // Builds an injector from the single provider argument. The next branch writes objArr[1]
        // directly into the fragment's configValue field.
        if (code == 3) {
            Provider provider = (Provider) objArr[0];
            return new SplashFragment_MembersInjector(provider);
        } else if (code == 4) {
            ((SplashFragment) objArr[0]).configValue = (ConfigValue) objArr[1];
        }
        // Codes other than these two return null.
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
