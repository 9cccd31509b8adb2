/*
 * Dagger members injector that fills the configValue field of a PaySchemeDispatchActivity from a
 * ConfigValue provider. Each instance and static entry point passes a code to a dispatcher. The
 * instance dispatcher reads a fresh value from the provider for each injection, and the static
 * dispatcher either builds an injector or writes the field.
 */
package net.ib.android.smcard.refac.ui.monimopay.common;

import com.belrelor.appcard.data.config.ConfigValue;

import dagger.MembersInjector;

import javax.inject.Provider;

import protection.ConstantProvider;

public final class PaySchemeDispatchActivity_MembersInjector implements MembersInjector<PaySchemeDispatchActivity> {
    /**
     * Queried on each injection rather than once, so the activity gets whatever the provider
     * returns at that moment.
     */
    public final Provider<ConfigValue> configValueProvider;

    public PaySchemeDispatchActivity_MembersInjector(Provider<ConfigValue> configValueProvider) {
        this.configValueProvider = configValueProvider;
    }

    // Selects the operation from the remainder of the code against the runtime key.
    private Object dispatch(int i, Object... args) {
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 1:
                // Field writing is delegated to the static injectConfigValue path, so both
                // injection routes assign the field in one place.
                injectConfigValue((PaySchemeDispatchActivity) args[0], this.configValueProvider.get());
                break;
            case 4718:
                injectMembers((PaySchemeDispatchActivity) args[0]);
                break;
        }
        return null;
    }

    public static MembersInjector<PaySchemeDispatchActivity> create(Provider<ConfigValue> configValueProvider) {
        return (MembersInjector) dispatchStatic(430833, configValueProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PaySchemeDispatchActivity paySchemeDispatchActivity) {
        dispatch(516997, paySchemeDispatchActivity);
    }

    public static void injectConfigValue(PaySchemeDispatchActivity paySchemeDispatchActivity, ConfigValue configValue) {
        dispatchStatic(651036, paySchemeDispatchActivity, configValue);
    }

    public static Object dispatchStatic(int i, Object... args) {
        // Stays null unless the construction case runs, so the field-writing path and unmatched
        // codes return null.
        PaySchemeDispatchActivity_MembersInjector injector = null;
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 3:
                injector = new PaySchemeDispatchActivity_MembersInjector((Provider) args[0]);
                break;
            case 4:
                ((PaySchemeDispatchActivity) args[0]).configValue = (ConfigValue) args[1];
                break;
        }
        return injector;
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
