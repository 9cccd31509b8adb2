/*
 * Exposes KeyModule.provide() as a Dagger Factory with one shared instance held by InstanceHolder.
 * Static handleStatic branch 3 returns InstanceHolder.getInstance(), and branch 4 returns the
 * module String after a null check; create() and provide() feed it selectors. The instance handle
 * serves get() and dispatch(), with branch 1 calling provide() and branch 0x8B1 calling get().
 */
package net.ib.android.smcard.refac.ui.confirmaccount.accountconfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import common.ConstantProvider;

public final class BankAccountConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static Object handleStatic(int p, Object... args) {
        switch (p % (0x67230008 ^ ConstantProvider.key())) {
            case 3:
                return InstanceHolder.getInstance();
            case 4:
                // checkNotNullFromProvides throws NullPointerException when the module yields
                // null, instead of letting the null through.
                return (String) Preconditions.checkNotNullFromProvides(BankAccountConfirmViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public static BankAccountConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (BankAccountConfirmViewModel_HiltModules_KeyModule_ProvideFactory) handleStatic(0x4F78F);
    }

    public static String provide() {
        return (String) handleStatic(0xAAA1A);
    }

    private Object handle(int p, Object... args) {
        switch (p % (0x67230008 ^ ConstantProvider.key())) {
            case 1:
                return provide();
            case 0x8B1:
                return get();
            default:
                return null;
        }
    }

    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }

    @Override
    public String get() {
        return (String) handle(0xD0077);
    }

    public static final class InstanceHolder {
        /**
         * Created during InstanceHolder's class initialization, which the JVM runs once on first
         * use, so every getInstance() that reaches branch 3 returns this same object.
         */
        public static final BankAccountConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankAccountConfirmViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object handleStatic(int p, Object... args) {
            switch (p % (0x67230008 ^ ConstantProvider.key())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static BankAccountConfirmViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return (BankAccountConfirmViewModel_HiltModules_KeyModule_ProvideFactory) handleStatic(0xC2015);
        }
    }
}
