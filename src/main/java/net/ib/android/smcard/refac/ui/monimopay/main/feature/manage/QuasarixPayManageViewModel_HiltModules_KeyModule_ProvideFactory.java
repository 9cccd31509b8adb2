/*
 * Factory<String> for KeyModule's key. One shared instance lives in InstanceHolder, and create()
 * returns it. get() and getKey() go through dispatchGet to the static provide(), which calls
 * KeyModule.provide() and rejects null through Preconditions.checkNotNullFromProvides. Every
 * dispatcher divides its code by a divisor from ConstantProvider.value(), and unmatched remainders
 * return null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import support.ConstantProvider;

public final class QuasarixPayManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so the single instance is built lazily and
         * only once.
         */
        public static final QuasarixPayManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayManageViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object dispatchInstance(int code, Object... args) {
            if ((code % (0x67230008 ^ ConstantProvider.value())) != 3) {
                return null;
            }
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public String get() {
        return (String) dispatchGet(212853, new Object[0]);
    }

    public static QuasarixPayManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (QuasarixPayManageViewModel_HiltModules_KeyModule_ProvideFactory) dispatchProvide(641461, new Object[0]);
    }

    public static String provide() {
        return (String) dispatchProvide(517000, new Object[0]);
    }

    public static Object dispatchProvide(int code, Object... args) {
        switch (code % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                return InstanceHolder.INSTANCE;
            case 4:
                // Throws NullPointerException if KeyModule.provide() returns null, as it does when
                // its own code misses the building branch.
                return (String) Preconditions.checkNotNullFromProvides(QuasarixPayManageViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    private Object dispatchGet(int code, Object... args) {
        switch (code % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                return provide();
            case 2225:
                // Delegates to getKey, which re-enters dispatchGet with its own fixed code.
                return getKey();
            default:
                return null;
        }
    }

    public String getKey() {
        return (String) dispatchGet(268073, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGet(code, args);
    }
}
