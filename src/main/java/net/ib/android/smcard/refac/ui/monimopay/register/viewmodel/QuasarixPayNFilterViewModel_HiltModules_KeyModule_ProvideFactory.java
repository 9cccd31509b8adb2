/*
 * Exposes the key module's string as a Dagger Factory, and holds a single shared instance in
 * InstanceHolder. Calls to create, provide, get and getTyped become numbered selectors, which
 * dispatchStatic or dispatchInstance reduce modulo a divisor read from ConstantProvider. A
 * remainder with no case returns null. The instance switch can call provide or getTyped, and the
 * static switch can return the shared factory or the null-checked module result, so control moves
 * through these switches rather than direct calls.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import protection.ConstantProvider;

public final class QuasarixPayNFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    // Routes a selector to the matching instance member.
    private Object dispatchInstance(int $decoratorSelector, Object... $decoratorArgs) {
        switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
            case 1:
                return provide();
            // Reaching getTyped starts a second dispatch with another selector through this same
            // switch.
            case 2225:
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
                // checkNotNullFromProvides turns a null module result into a NullPointerException,
                // so the string set never receives null from this case.
                return (String) Preconditions.checkNotNullFromProvides(QuasarixPayNFilterViewModel_HiltModules.KeyModule.provide());
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    public static QuasarixPayNFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (QuasarixPayNFilterViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(392537);
    }

    public static String provide() {
        return (String) dispatchStatic(306372);
    }

    @Override
    public Object get() {
        // get and getTyped both end in dispatchInstance, and the cast in getTyped accepts a null
        // result.
        return dispatchInstance(614961);
    }

    public String getTyped() {
        return (String) dispatchInstance(268073);
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, so every successful lookup returns
         * this same object.
         */
        public static final QuasarixPayNFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuasarixPayNFilterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object dispatchHolder(int $decoratorSelector, Object... $decoratorArgs) {
            switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        /**
         * Returns null when the holder's switch finds no matching case.
         */
        public static QuasarixPayNFilterViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return (QuasarixPayNFilterViewModel_HiltModules_KeyModule_ProvideFactory) dispatchHolder(354241);
        }
    }
}
