/*
 * Supplies one String to the dependency graph through a factory kept as a single shared instance.
 * create, get, getString and provide each pass a selector to invoke or invokeStatic. Those methods
 * reduce the selector modulo a value mixed from ConstantProvider and act on the remainder, so
 * which branch runs depends on what ConstantProvider returns. The string itself comes from
 * SimplePWAuthViewModel_HiltModules.KeyModule.provide. Remainders with no case give null.
 */
package net.ib.android.smcard.refac.ui.password.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import common.ConstantProvider;

public final class SimplePWAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {

        /**
         * Built when InstanceHolder is first initialised; JVM class initialisation makes that
         * happen once, so create can hand out the same factory every time.
         */
        public static final SimplePWAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimplePWAuthViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object invokeStatic(int n, Object... objArr) {
            // Only remainder 3 yields INSTANCE; for any other remainder getInstance and create
            // return null.
            switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static SimplePWAuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return (SimplePWAuthViewModel_HiltModules_KeyModule_ProvideFactory) invokeStatic(478703, new Object[0]);
        }
    }

    private Object invoke(int n, Object... objArr) {
        // Case 1 reuses the static provide path and case 2225 goes to getString, so the instance
        // methods end up in the same string source.
        switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
            case 1:
                return provide();
            case 2225:
                return getString();
            default:
                return null;
        }
    }

    public static Object invokeStatic(int n, Object... objArr) {
        switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
            case 3:
                return InstanceHolder.getInstance();
            case 4:
                String strProvide = SimplePWAuthViewModel_HiltModules.KeyModule.provide();
                // Throws if KeyModule.provide returned null, so this branch never hands a null
                // string to the graph.
                return (String) Preconditions.checkNotNullFromProvides(strProvide);
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return invoke(n, objArr);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return invoke(50095, new Object[0]);
    }

    public String getString() {
        return (String) invoke(248925, new Object[0]);
    }

    public static SimplePWAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (SimplePWAuthViewModel_HiltModules_KeyModule_ProvideFactory) invokeStatic(268075, new Object[0]);
    }

    /**
     * Static entry used by the instance switch's case 1; it returns whatever invokeStatic's branch
     * yields, cast to String.
     */
    public static String provide() {
        return (String) invokeStatic(57448, new Object[0]);
    }
}
