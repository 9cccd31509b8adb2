/*
 * Dagger factory around KeyModule.provide(), shared as one instance through InstanceHolder, whose
 * INSTANCE is created when that nested class first initializes. create() goes via handleStatic
 * branch 3 to InstanceHolder.getInstance(), which returns INSTANCE from its own branch 3.
 * provide() takes branch 4. get() and dispatch() reach the instance handle, where branch 1 calls
 * provide() and branch 0x8B1 calls get() again.
 */
package net.ib.android.smcard.refac.ui.certification.certupgradeinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import common.ConstantProvider;

public final class QuasarixCertUpgradeInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static QuasarixCertUpgradeInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (QuasarixCertUpgradeInfoViewModel_HiltModules_KeyModule_ProvideFactory) handleStatic(0xA1481);
    }

    public static String provide() {
        return (String) handleStatic(0x8E952);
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

    public static final class InstanceHolder {
        public static final QuasarixCertUpgradeInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixCertUpgradeInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object handleStatic(int p, Object... args) {
            switch (p % (0x67230008 ^ ConstantProvider.key())) {
                case 3:
                    return INSTANCE;
                default:
                    // Unmatched selectors return null, so getInstance() then returns null too.
                    return null;
            }
        }

        public static QuasarixCertUpgradeInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return (QuasarixCertUpgradeInfoViewModel_HiltModules_KeyModule_ProvideFactory) handleStatic(0x3CC5F);
        }
    }

    public static Object handleStatic(int p, Object... args) {
        switch (p % (0x67230008 ^ ConstantProvider.key())) {
            case 3:
                return InstanceHolder.getInstance();
            case 4:
                // checkNotNullFromProvides throws NullPointerException if the module returns null,
                // so a null from the module is rejected here rather than passed on.
                return (String) Preconditions.checkNotNullFromProvides(QuasarixCertUpgradeInfoViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }

    @Override
    public String get() {
        return (String) handle(0x230FB);
    }
}
