/*
 * Creates NotificationRepository objects for Dagger from a NotificationClient. An instance holds
 * one client provider, and get and getTyped go through dispatch, whose case 1 reads it and calls
 * newInstance. create and newInstance go through dispatchStatic, whose case 3 builds the factory
 * and whose case 4 builds the repository. The remainder of a fixed selector by a runtime divisor
 * picks the case, and unmatched remainders return null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.NotificationClient;

public final class NotificationRepository_Factory implements Factory {
    /**
     * Read on every pass through dispatch case 1; the constructor stores it without checking for
     * null.
     */
    public final Provider<NotificationClient> clientProvider;

    public NotificationRepository_Factory(Provider<NotificationClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                return newInstance(this.clientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static NotificationRepository_Factory create(Provider<NotificationClient> clientProvider) {
       return (NotificationRepository_Factory) dispatchStatic(670183, clientProvider);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new NotificationRepository_Factory((Provider) args[0]);
            case 4:
                return new NotificationRepository((NotificationClient) args[0]);
            default:
                return null;
        }
    }

    public static NotificationRepository newInstance(NotificationClient client) {
       // Whenever the divisor's magnitude is greater than 4, selector 4 leaves remainder 4, so
       // dispatchStatic takes case 4 and constructs a NotificationRepository from the client.
       return (NotificationRepository) dispatchStatic(4, client);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Passes no arguments, since case 1 takes its client from clientProvider rather than from
        // args.
        return dispatch(241575, new Object[0]);
    }

    public NotificationRepository getTyped() {
        return (NotificationRepository) dispatch(938253, new Object[0]);
    }
}
