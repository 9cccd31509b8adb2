/*
 * Dagger factory that exposes KeyModule's string. A single shared instance lives in InstanceHolder
 * and create() returns it. get() and getKey() route through dispatchProvide to the static
 * provide(), which calls KeyModule.provide() and rejects a null result. Every path picks its
 * branch from the remainder of a fixed number modulo a divisor derived from
 * ConstantProvider.constant().
 */
package net.ib.android.smcard.activity.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.ConstantProvider;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built during InstanceHolder's class initialisation, which the JVM runs once on first
         * access, so every caller of create() receives the same object.
         */
        public static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object dispatchInstance(int i, Object... objArr) {
            switch (i % (0x67230008 ^ ConstantProvider.constant())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return (SettingsViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(698905, new Object[0]);
        }
    }

    @Override
    public Object get() {
        return dispatchProvide(126687, new Object[0]);
    }

    public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (SettingsViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStaticProvide(584017, new Object[0]);
    }

    public static String provide() {
        return (String) dispatchStaticProvide(622314, new Object[0]);
    }

    /**
     * Remainder 3 yields the shared instance and 4 the checked key. Nothing is cached, so each key
     * request decodes the string again.
     */
    public static Object dispatchStaticProvide(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.constant())) {
            case 3:
                return InstanceHolder.getInstance();
            case 4:
                // checkNotNullFromProvides throws a NullPointerException when KeyModule.provide
                // returns null, for example when its dispatch misses the decoding branch.
                return (String) Preconditions.checkNotNullFromProvides(SettingsViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    /**
     * Remainder 1 computes the key, and 2225 re-enters through getKey, which dispatches again with
     * another number.
     */
    private Object dispatchProvide(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.constant())) {
            case 1:
                return provide();
            case 2225:
                return getKey();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchProvide(i, objArr);
    }

    public String getKey() {
        return (String) dispatchProvide(698903, new Object[0]);
    }
}
