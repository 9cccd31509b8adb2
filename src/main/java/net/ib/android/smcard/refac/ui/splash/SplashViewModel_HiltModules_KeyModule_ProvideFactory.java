/*
 * Dagger factory that supplies the KeyModule string contribution. A single shared instance lives
 * in InstanceHolder, and create and InstanceHolder.getInstance return it. The get and get_2
 * methods route through the instance dispatcher to the static provide path. That path calls
 * KeyModule.provide and rejects a null result.
 */
package net.ib.android.smcard.refac.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import codec.ConstantProvider;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, following Java class initialisation, so every
         * create call returns this same object.
         */
        public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object dispatchStatic(int i, Object... objArr) {
            // Any other code yields null instead of the instance.
            return i % (0x67230008 ^ ConstantProvider.value()) != 3 ? null : INSTANCE;
        }

        public static SplashViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return (SplashViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(335093);
        }
    }

    private Object dispatch(int i, Object... objArr) {
        int code = i % (0x67230008 ^ ConstantProvider.value());
        // Both branches rebuild the string through provide; the factory keeps no copy of it.
        if (code == 1) {
            return provide();
        }
        if (code == 2225) {
            return get_2();
        }
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return (Object) dispatch(30947);
    }

    public String get_2() {
        return (String) dispatch(306369);
    }

    /**
     * Reaches the shared instance through InstanceHolder and does not construct a new factory.
     */
    public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (SplashViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(382963);
    }

    public static String provide() {
        return (String) dispatchStatic(191484);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int code = i % (0x67230008 ^ ConstantProvider.value());
        if (code == 3) {
            return InstanceHolder.getInstance();
        }
        if (code != 4) {
            return null;
        }
        // checkNotNullFromProvides throws NullPointerException if the module method returned null.
        return (String) Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules.KeyModule.provide());
    }
}
