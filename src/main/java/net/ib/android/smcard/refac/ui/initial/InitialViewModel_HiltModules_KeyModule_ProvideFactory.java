/*
 * Singleton Dagger factory for KeyModule's string. create() hands out the shared instance held by
 * InstanceHolder. get() and getProvided() route to the static provide(), which null-checks
 * KeyModule.provide().
 */
package net.ib.android.smcard.refac.ui.initial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import codec.ConstantProvider;

public final class InitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static InitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (InitialViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(239353, new Object[0]);
    }

    public String getProvided() {
        return (String) dispatchInstance(440405, new Object[0]);
    }

    public static String provide() {
        return (String) dispatchStatic(641462, new Object[0]);
    }

    // Routes instance call codes to the matching member body
    private Object dispatchInstance(int i, Object... objArr) {
        int mask = i % (0x67230008 ^ ConstantProvider.mask());
        if (mask == 1) {
            return provide();
        }
        if (mask != 2225) {
            return null;
        }
        return getProvided();
    }

    // Routes static call codes to the matching member body
    public static Object dispatchStatic(int i, Object... args) {
        int mask = i % (0x67230008 ^ ConstantProvider.mask());
        if (mask == 3) {
            // The shared instance is built when InstanceHolder is first loaded, so create() never
            // constructs a second one.
            return InstanceHolder.getInstance();
        }
        if (mask != 4) {
            return null;
        }
        // A null from KeyModule.provide() fails here with NullPointerException. dispatchKeyString
        // returns null for any remainder but 2.
        return Preconditions.checkNotNullFromProvides(InitialViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        /**
         * Created exactly once, under the JVM's class-initialization locking, the first time the
         * holder class is used.
         */
        public static final InitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static Object dispatchHolder(int i, Object... objArr) {
            // Only remainder 3 returns the instance; every other remainder yields null.
            if (i % (0x67230008 ^ ConstantProvider.mask()) != 3) {
                return null;
            }
            return INSTANCE;
        }

        public static InitialViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return (InitialViewModel_HiltModules_KeyModule_ProvideFactory) dispatchHolder(124465, new Object[0]);
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatchInstance(279871, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
