/*
 * Dagger factory for the string that KeyModule contributes. One shared instance lives in
 * InstanceHolder, and create returns it; get, getKey and the static provide all end in
 * KeyModule.provide, wrapped in a check that rejects null. Each entry point passes a fixed key
 * whose remainder selects a switch case, and unmatched remainders yield null.
 */
package net.ib.android.smcard.refac.ui.interest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import support.ConstantProvider;

public final class InterestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private Object dispatchKey(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.seed())) {
            case 1:
                return provide();
            case 2225:
                return getKey();
            default:
                return null;
        }
    }

    public static InterestViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (InterestViewModel_HiltModules_KeyModule_ProvideFactory) provideChecked(746775);
    }

    public static Object provideChecked(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.seed())) {
            case 3:
                return InstanceHolder.INSTANCE;
            case 4:
                // Preconditions.checkNotNullFromProvides throws NullPointerException when the
                // @Provides method returns null, so consumers of the set never receive a null key.
                return (String) Preconditions.checkNotNullFromProvides(InterestViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public static String provide() {
        return (String) provideChecked(335094);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchKey(i, args);
    }

    @Override
    public Object get() {
        return dispatchKey(404333);
    }

    public String getKey() {
        return (String) dispatchKey(172333);
    }

    /**
     * The JVM initializes INSTANCE lazily and thread-safely when InstanceHolder is first used, so
     * no lock is needed.
     */
    public static final class InstanceHolder {
        /**
         * The factory holds no fields, so one instance serves all callers.
         */
        public static final InterestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestViewModel_HiltModules_KeyModule_ProvideFactory();

        public static Object getInstance(int i, Object... args) {
            switch (i % (0x67230008 ^ ConstantProvider.seed())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        private InstanceHolder() {
        }
    }
}
