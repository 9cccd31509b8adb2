/*
 * Feeds the Password5TimesErrorViewModel key string to Dagger through a Factory whose methods all
 * route by selector. The static create() and provide() use dispatchProvision. That leads either to
 * the InstanceHolder singleton or to KeyModule.provide() behind a null check. The instance methods
 * get() and get_2() use dispatchValue, which can call back into provide(). Each selector's
 * remainder modulo the divisor from ConstantProvider.modulusKey() decides the branch, and
 * unmatched remainders give null.
 */
package net.ib.android.smcard.refac.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import codec.ConstantProvider;

public final class Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory
        implements Factory {
    private Object dispatchValue(int variant, Object ... args) {
        // Case 2225 calls get_2(), which dispatches again with its own selector; case 1 calls the
        // static provide().
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 2225: {
                return this.get_2();
            }
            case 1: {
                return Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            }
        }
        return null;
    }

    public static Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Yields the shared instance from InstanceHolder, so callers of create() can receive one
        // common factory.
        return (Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory)Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory.dispatchProvision(421259);
    }

    public static String provide() {
        return (String)Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory.dispatchProvision(105318);
    }

    public Object dispatch(int variant, Object ... args) {
        return this.dispatchValue(variant, args);
    }

    public static Object dispatchProvision(int variant, Object ... args) {
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 3: {
                // Goes through the holder's dispatcher, which returns INSTANCE only when its
                // selector reaches case 3.
                return InstanceHolder.access$000();
            }
            case 4: {
                // Throws if KeyModule.provide() returns null, following Dagger's rule that
                // @Provides results must be non-null.
                return Preconditions.checkNotNullFromProvides(Password5TimesErrorViewModel_HiltModules.KeyModule.provide());
            }
        }
        return null;
    }

    public String get_2() {
        // Typed variant of get(); the cast to String fails with ClassCastException if the reached
        // branch returns a non-String.
        return (String)this.dispatchValue(9575);
    }

    @Override
    public Object get() {
        return this.dispatchValue(825589);
    }

    public static final class InstanceHolder {
        /**
         * Java builds this once, on the holder's first use, and the stateless factory is then
         * shared by every caller.
         */
        public static final Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
            return (Password5TimesErrorViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(507425);
        }

        public static Object dispatchInstance(int variant, Object ... args) {
            // Only case 3 returns the singleton; other remainders return null.
            switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
                case 3: {
                    return INSTANCE;
                }
            }
            return null;
        }
    }
}
