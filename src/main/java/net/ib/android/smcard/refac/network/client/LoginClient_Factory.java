package net.ib.android.smcard.refac.network.client;

import dagger.internal.Factory;

import dispatch.ConstantProvider;

/**
 * Stateless factory. create() returns the one shared instance from InstanceHolder rather than
 * building a new factory.
 */
public final class LoginClient_Factory implements Factory {
    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        // A divisor of zero makes % throw ArithmeticException. A remainder other than 3 or 4
        // returns null, and the typed callers pass that null on, since casting null always
        // succeeds.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return InstanceHolder.getInstance();
            case 4:
                return new LoginClient();
            default:
                return null;
        }
    }

    public static LoginClient_Factory create() {
       return (LoginClient_Factory) dispatchStatic(852089, new Object[0]);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        // args is never read here. Every case works only from fields or takes no input.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                return newInstance();
            case 2225:
                // getTyped re-enters dispatch, so its own selector must never reduce to 2225, or
                // the calls recurse until the stack overflows.
                return getTyped();
            default:
                return null;
        }
    }

    public static LoginClient newInstance() {
       return (LoginClient) dispatchStatic(555296, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(346889, new Object[0]);
    }

    public LoginClient getTyped() {
        return (LoginClient) dispatch(890383, new Object[0]);
    }

    public static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first touched. JVM class initialization makes that
         * single creation thread-safe.
         */
        public static final LoginClient_Factory INSTANCE = new LoginClient_Factory();

        private InstanceHolder() {
        }

        // Picks the operation from the remainder of the code by the runtime dispatch key.
        public static Object dispatchStatic(int i, Object... args) {
            switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        public static LoginClient_Factory getInstance() {
            return (LoginClient_Factory) dispatchStatic(631887, new Object[0]);
        }
    }
}
