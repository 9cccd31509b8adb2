/*
 * Gives Dagger the LongTermNotUsedViewModel key string through a stateless Factory whose entry
 * points all pass through selector switches. create() and provide() call the static
 * dispatchProvision. get() and get_2() call the instance dispatchValue, whose case 1 leads back
 * into provide(). That path ends at KeyModule.provide() behind a null check. InstanceHolder keeps
 * one shared factory. Selectors pick a branch by their remainder modulo the divisor from
 * ConstantProvider.modulusKey(), and others give null.
 */
package net.ib.android.smcard.refac.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import codec.ConstantProvider;

public final class LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory
        implements Factory {
    private Object dispatchValue(int variant, Object ... args) {
        // Case 2225 goes to get_2(), which calls back in with its own selector; case 1 reaches the
        // static provide().
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 2225: {
                return this.get_2();
            }
            case 1: {
                return LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            }
        }
        return null;
    }


    public static LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the holder's shared instance rather than a new object, so repeated create()
        // calls can yield the same factory.
        return (LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory)LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory.dispatchProvision(76595);
    }

    public static String provide() {
        return (String)LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory.dispatchProvision(679758);
    }

    public Object dispatch(int variant, Object ... args) {
        return this.dispatchValue(variant, args);
    }

    public static Object dispatchProvision(int variant, Object ... args) {
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 3: {
                // Reaches INSTANCE through the holder's own dispatcher, which also returns null
                // when its selector misses case 3.
                return InstanceHolder.access$000();
            }
            case 4: {
                // Rejects a null from KeyModule.provide() with an exception, since Dagger forbids
                // null results from @Provides methods.
                return Preconditions.checkNotNullFromProvides(LongTermNotUsedViewModel_HiltModules.KeyModule.provide());
            }
        }
        return null;
    }

    public String get_2() {
        return (String)this.dispatchValue(28723);
    }

    @Override
    public Object get() {
        // Entry point Dagger uses to fetch the key; its result is only as good as the case the
        // selector reaches.
        return this.dispatchValue(126687);
    }

    public static final class InstanceHolder {
        /**
         * Java initializes this when InstanceHolder is first used, so the singleton is created
         * lazily and only once.
         */
        public static final LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
            return (LongTermNotUsedViewModel_HiltModules_KeyModule_ProvideFactory) dispatchInstance(354241);
        }

        public static Object dispatchInstance(int variant, Object ... args) {
            // Case 3 is the only branch here; any other remainder returns null.
            switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
                case 3: {
                    return INSTANCE;
                }
            }
            return null;
        }
    }
}
