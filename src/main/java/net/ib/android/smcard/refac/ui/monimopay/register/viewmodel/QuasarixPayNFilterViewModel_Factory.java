/*
 * Creates a view model that takes no constructor arguments, as a Dagger Factory, and keeps one
 * shared factory in InstanceHolder. create, newInstance, get and getTyped each pass a fixed
 * selector to a dispatcher that switches on the remainder modulo a divisor from ConstantProvider.
 * An unmatched remainder returns null, which the casts at each entry point let through. When
 * newInstance reaches its case, it constructs a fresh view model.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel;

import dagger.internal.Factory;

import protection.ConstantProvider;

public final class QuasarixPayNFilterViewModel_Factory implements Factory {
    // Routes a selector to the matching instance member.
    private Object dispatchInstance(int $decoratorSelector, Object... $decoratorArgs) {
        switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
            case 1:
                return newInstance();
            // getTyped dispatches again with a different selector, so one get may pass through
            // this switch twice.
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
                // Nothing is cached here, so every call that matches constructs a separate view
                // model.
                return new QuasarixPayNFilterViewModel();
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    public static QuasarixPayNFilterViewModel_Factory create() {
        return (QuasarixPayNFilterViewModel_Factory) dispatchStatic(631887);
    }

    public static QuasarixPayNFilterViewModel newInstance() {
        return (QuasarixPayNFilterViewModel) dispatchStatic(191484);
    }

    @Override
    public Object get() {
        return dispatchInstance(921329);
    }

    public QuasarixPayNFilterViewModel getTyped() {
        return (QuasarixPayNFilterViewModel) dispatchInstance(143611);
    }

    public static final class InstanceHolder {
        /**
         * Initialized once with the holder class, so the factory is shared and not rebuilt per
         * request.
         */
        public static final QuasarixPayNFilterViewModel_Factory INSTANCE = new QuasarixPayNFilterViewModel_Factory();

        private InstanceHolder() {
        }

        public static Object dispatchHolder(int $decoratorSelector, Object... $decoratorArgs) {
            switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
                case 3:
                    // Any other remainder yields null, so instance() may return null.
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static QuasarixPayNFilterViewModel_Factory instance() {
            return (QuasarixPayNFilterViewModel_Factory) dispatchHolder(86169);
        }
    }
}
