/*
 * Builds AflCardRepository objects for Dagger from an MnmAflClient and an AflCardClient. create
 * and newInstance go through dispatchStatic, whose case 3 wraps two providers in a new factory and
 * whose case 4 constructs the repository. get and getTyped go through dispatch, whose case 1 reads
 * both providers and hands the clients to newInstance. Each route picks its case from a fixed
 * selector taken modulo a divisor computed at run time, and a remainder with no case gives null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflCardClient;
import net.ib.android.smcard.refac.network.client.MnmAflClient;

public final class AflCardRepository_Factory implements Factory {
    public final Provider<MnmAflClient> mnmAflClientProvider;
    public final Provider<AflCardClient> aflCardClientProvider;

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        // The divisor is 0x67230008 XOR the runtime key, so a key equal to 0x67230008 makes the
        // divisor zero and the remainder throws ArithmeticException. Every selector passed here is
        // positive, so the remainder is never negative.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                // args must hold at least two elements, each a Provider or null. A shorter array
                // throws ArrayIndexOutOfBoundsException, and any other type throws
                // ClassCastException.
                return new AflCardRepository_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                return new AflCardRepository((MnmAflClient) args[0], (AflCardClient) args[1]);
            default:
                return null;
        }
    }

    public AflCardRepository_Factory(Provider<MnmAflClient> mnmAflClientProvider,
                                     Provider<AflCardClient> aflCardClientProvider) {
        this.mnmAflClientProvider = mnmAflClientProvider;
        this.aflCardClientProvider = aflCardClientProvider;
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                return newInstance(this.mnmAflClientProvider.get(), this.aflCardClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static AflCardRepository_Factory create(Provider<MnmAflClient> mnmAflClientProvider,
                                                   Provider<AflCardClient> aflCardClientProvider) {
       return (AflCardRepository_Factory) dispatchStatic(9577, mnmAflClientProvider, aflCardClientProvider);
    }

    public static AflCardRepository newInstance(MnmAflClient mnmAflClient, AflCardClient aflCardClient) {
       return (AflCardRepository) dispatchStatic(449982, mnmAflClient, aflCardClient);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(385185, new Object[0]);
    }

    public AflCardRepository getTyped() {
        return (AflCardRepository) dispatch(86167, new Object[0]);
    }
}
