/*
 * Supplies KeyModule's string to Dagger as a Factory. create returns the shared instance held by
 * InstanceHolder. get and getKey call handle, whose cases lead to the static provide. provide
 * reaches KeyModule.provide through dispatchStatic and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null throws instead of entering the set. All
 * routing uses the request number modulo a divisor computed from ConstantProvider's runtime key.
 */
package net.ib.android.smcard.refac.ui.verification.memberinfoinput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shared.ConstantProvider;

public final class MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static Object dispatchStatic(int method, Object... args) {
        switch (method % (0x67230008 ^ ConstantProvider.getKey())) {
            case 3:
                // Every call that reaches this case returns the same holder instance.
                MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory returnValue3 = InstanceHolder.access$000();
                return returnValue3;
            case 4:
                String returnValue4 =
                        Preconditions.checkNotNullFromProvides(MemberInfoInputViewModel_HiltModules.KeyModule.provide());
                return returnValue4;

            default:
                return null;
        }
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x67230008 ^ ConstantProvider.getKey())) {

            case 1:
                // provide is static, so instance state plays no part and every factory instance
                // yields the same value.
                return provide();

            case 2225:
                return getKey();

            default:
                return null;
        }
    }

    public static MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return (MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory) dispatchStatic(363815);
    }

    public static String provide() {
        return (String) dispatchStatic(670184);
    }

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public String get() {
        return (String) handle(480925);
    }

    public String getKey() {
        return (String) handle(268073);
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which the JVM does on first use,
         * giving a lazily built single instance without explicit locking.
         */
        public static final MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory access$000() {
            // Returns null rather than INSTANCE if the request misses the case that holds it.
            return (MemberInfoInputViewModel_HiltModules_KeyModule_ProvideFactory) dispatch(411685);
        }

        public static Object dispatch(int method, Object... args) {
            switch (method % (0x67230008 ^ ConstantProvider.getKey())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }
    }
}
