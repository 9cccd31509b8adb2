/*
 * Supplies the login key string to Dagger through the Factory interface, with every entry point
 * routed through integer selectors. The static create() and provide() go through
 * dispatchProvision, and the instance methods get() and get_2() go through dispatchValue. One
 * shared factory instance is held in InstanceHolder. The branch a selector takes depends on its
 * remainder modulo the divisor derived from ConstantProvider.modulusKey(), and unmatched
 * remainders yield null.
 */
package net.ib.android.smcard.refac.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import codec.ConstantProvider;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory
        implements Factory {
    private Object dispatchValue(int variant, Object ... args) {
        // Case 2225 calls get_2(), which re-enters this method with another selector, and case 1
        // calls the static provide(), which goes through dispatchProvision.
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 2225: {
                return this.get_2();
            }
            case 1: {
                return LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            }
        }
        return null;
    }

    public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (LoginViewModel_HiltModules_KeyModule_ProvideFactory)LoginViewModel_HiltModules_KeyModule_ProvideFactory.dispatchProvision(727627);
    }

    public static String provide() {
        return (String)LoginViewModel_HiltModules_KeyModule_ProvideFactory.dispatchProvision(718054);
    }

    public Object dispatch(int variant, Object ... args) {
        return this.dispatchValue(variant, args);
    }

    public static Object dispatchProvision(int variant, Object ... args) {
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 3: {
                // Returns the holder's singleton, so create() hands out one shared factory; Java
                // initializes the holder class only when it is first touched.
                return InstanceHolder.access$000();
            }
            case 4: {
                // checkNotNullFromProvides throws if KeyModule.provide() returned null, because
                // Dagger does not accept a null from a @Provides method.
                return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
            }
        }
        return null;
    }


    public String get_2() {
        return (String)this.dispatchValue(268073);
    }

    @Override
    public Object get() {
        // Dagger calls get() to obtain the key; it forwards to dispatchValue like every other
        // instance entry point here.
        return this.dispatchValue(88391);
    }

    public static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is initialized; the factory has no fields, so one
         * instance can serve every caller.
         */
        public static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object dispatchInstance(int variant, Object ... args) {
            switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
                case 3: {
                    return INSTANCE;
                }
            }
            return null;
        }

        public static LoginViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
            return (LoginViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(153187);
        }
    }
}
