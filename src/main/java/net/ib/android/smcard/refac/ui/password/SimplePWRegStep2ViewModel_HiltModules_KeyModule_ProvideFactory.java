/*
 * Supplies one String to the dependency graph through a factory kept as a single shared instance.
 * The entry points create, get, getString and provide each pass a selector to invoke or
 * invokeStatic. Those methods divide the selector by a value mixed from ConstantProvider and
 * switch on the remainder, so the branch a selector reaches depends on what ConstantProvider
 * returns at run time. The string comes from
 * SimplePWRegStep2ViewModel_HiltModules.KeyModule.provide. Remainders with no case give null.
 */
package net.ib.android.smcard.refac.ui.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import common.ConstantProvider;

public final class SimplePWRegStep2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The JVM initialises this nested class on first access, so INSTANCE is built once and only
     * when something first asks for it.
     */
    public static final class InstanceHolder {

        public static final SimplePWRegStep2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimplePWRegStep2ViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object invokeStatic(int n, Object... objArr) {
            // Only remainder 3 yields the shared INSTANCE; any other remainder makes getInstance
            // return null, and its cast lets that null through.
            switch (n % (0x67230008 ^ ConstantProvider.getValue())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static SimplePWRegStep2ViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return (SimplePWRegStep2ViewModel_HiltModules_KeyModule_ProvideFactory) invokeStatic(651035, new Object[0]);
        }
    }

    private Object invoke(int n, Object... objArr) {
        // Case 1 delegates to the static provide and case 2225 to getString, so the instance-side
        // get path reuses the static string path.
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
                String strProvide = SimplePWRegStep2ViewModel_HiltModules.KeyModule.provide();
                // checkNotNullFromProvides throws if the module method returned null, so a null
                // string never reaches the graph through this branch.
                return (String) Preconditions.checkNotNullFromProvides(strProvide);
            default:
                return null;
        }
    }

    public static String provide() {
        return (String) invokeStatic(220206, new Object[0]);
    }

    public Object dispatch(int n, Object... objArr) {
        return invoke(n, objArr);
    }

    @Override
    public Object get() {
        return invoke(452203, new Object[0]);
    }

    public String getString() {
        return (String) invoke(526571, new Object[0]);
    }

    public static SimplePWRegStep2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (SimplePWRegStep2ViewModel_HiltModules_KeyModule_ProvideFactory) invokeStatic(373389, new Object[0]);
    }
}
