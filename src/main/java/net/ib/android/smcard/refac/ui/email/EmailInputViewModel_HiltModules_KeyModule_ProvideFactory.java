/*
 * Dagger factory supplying the String from EmailInputViewModel_HiltModules.KeyModule. A single
 * instance held in InstanceHolder is returned by create() through resolveStatic. get() and
 * getKey() route through resolveProvide, and the static provide() routes through resolveStatic.
 * Each switch reduces its code modulo a divisor derived from ConstantProvider.value() and returns
 * null when no case matches.
 */
package net.ib.android.smcard.refac.ui.email;

import common.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    // Routes instance calls by operation code.
    private String resolveProvide(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return provide();
            case 2225:
                return getKey();
            default:
                return null;
        }
    }

    public static EmailInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (EmailInputViewModel_HiltModules_KeyModule_ProvideFactory) resolveStatic(746775);
    }

    // Routes static calls by operation code.
    public static Object resolveStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return InstanceHolder.INSTANCE;
            case 4:
                // Checks the module's result with Preconditions.checkNotNullFromProvides, so a
                // null from KeyModule.provide() throws rather than being returned to the caller.
                return (String) Preconditions.checkNotNullFromProvides(EmailInputViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public static String provide() {
        return (String) resolveStatic(670184);
    }

    public Object dispatch(int i, Object... args) {
        return resolveProvide(i, args);
    }

    @Override
    public String get() {
        return (String) resolveProvide(844737);
    }

    public String getKey() {
        return (String) resolveProvide(794643);
    }

    public static final class InstanceHolder {
        /**
         * Created once when InstanceHolder is initialized, which the JVM does lazily and
         * thread-safely.
         */
        public static final EmailInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailInputViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        /**
         * Only case 3 returns the instance; other reduced codes give null.
         */
        public static Object dispatchInstance(int i, Object... args) {
            switch (i % (0x67230008 ^ ConstantProvider.value())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }
}
