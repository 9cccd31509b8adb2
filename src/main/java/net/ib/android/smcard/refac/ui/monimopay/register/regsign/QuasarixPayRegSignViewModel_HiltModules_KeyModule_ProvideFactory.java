/*
 * Supplies the key module's string to the graph as a Dagger Factory, and keeps one shared instance
 * in InstanceHolder. Each entry point (create, provide, get and getTyped) forwards a fixed
 * selector to dispatchStatic or dispatchInstance. Both reduce the selector modulo a divisor read
 * from ConstantProvider and return null for any unmatched remainder. Results therefore pass
 * through these switches instead of direct calls: the static switch can reach the shared instance
 * or the checked string, and the instance switch can reach provide or getTyped.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.regsign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import protection.ConstantProvider;

public final class QuasarixPayRegSignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Routes a selector to the matching instance member.
    private Object dispatchInstance(int $decoratorSelector, Object... $decoratorArgs) {
        switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
            case 1:
                return provide();
            case 2225:
                // getTyped re-enters this same switch with its own selector, so a call to get can
                // take two dispatch steps before it reaches provide.
                return getTyped();
            default:
                return null;
        }
    }

    // Routes a selector to the matching static member.
    public static Object dispatchStatic(int $decoratorSelector, Object... $decoratorArgs) {
        switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
            case 3:
                return InstanceHolder.instance();
            case 4:
                // checkNotNullFromProvides throws NullPointerException if the module returns null,
                // so a null from decryptKey fails here and never enters the set.
                return (String) Preconditions.checkNotNullFromProvides(QuasarixPayRegSignViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    public static QuasarixPayRegSignViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (QuasarixPayRegSignViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(679757);
    }

    public static String provide() {
        return (String) dispatchStatic(823368);
    }

    @Override
    public Object get() {
        return dispatchInstance(2225);
    }

    public String getTyped() {
        return (String) dispatchInstance(277647);
    }

    public static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first initialized, so the holder hands out one shared
         * factory instead of creating one per request.
         */
        public static final QuasarixPayRegSignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayRegSignViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static QuasarixPayRegSignViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return (QuasarixPayRegSignViewModel_HiltModules_KeyModule_ProvideFactory) dispatchHolder(124465);
        }

        public static Object dispatchHolder(int $decoratorSelector, Object... $decoratorArgs) {
            switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
                case 3:
                    // This is the only case that returns the object, and every other remainder
                    // gives null, which instance() casts without error.
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }
}
