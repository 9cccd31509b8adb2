/*
 * Dagger factory supplying the String contributed by
 * BankAccountInputViewModel_HiltModules.KeyModule. A single shared instance lives in
 * InstanceHolder, and create() hands it back through resolveStatic. get() and getKey() route
 * through resolveKey, and the static provide() routes through resolveStatic; each reduces its code
 * modulo a divisor derived from ConstantProvider.value(). Case 4 of resolveStatic calls
 * KeyModule.provide() and passes the result through Preconditions.checkNotNullFromProvides, so a
 * null key raises an error instead of being returned.
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountinput;

import common.ConstantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankAccountInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    // Routes instance calls by operation code.
    private String resolveKey(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return provide();
            case 2225:
                return getKey();
            default:
                return null;
        }
    }

    public static BankAccountInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (BankAccountInputViewModel_HiltModules_KeyModule_ProvideFactory) resolveStatic(411685);
    }

    public static String provide() {
        return (String) resolveStatic(478704);
    }

    // Routes static calls by operation code.
    public static Object resolveStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return InstanceHolder.INSTANCE;
            case 4:
                // The null check applies only on this path; the instance switch's case 1 reaches
                // it via provide().
                return (String) Preconditions.checkNotNullFromProvides(BankAccountInputViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return resolveKey(i, args);
    }

    @Override
    public String get() {
        return (String) resolveKey(557517);
    }

    public String getKey() {
        return (String) resolveKey(679755);
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when this class is first initialized.
     */
    public static final class InstanceHolder {
        public static final BankAccountInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankAccountInputViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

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
