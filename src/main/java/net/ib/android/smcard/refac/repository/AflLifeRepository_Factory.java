/*
 * Supplies AflLifeRepository objects to Dagger, built from an MnmAflClient and an AflLifeClient.
 * An instance keeps one provider for each client, and its get and getTyped route through dispatch,
 * where case 1 reads both providers and calls newInstance. The static create and newInstance route
 * through dispatchStatic, where case 3 builds this factory and case 4 builds the repository. The
 * case each route takes is the remainder of its fixed selector by a divisor derived from
 * ConstantProvider.getDispatchKey; other remainders return null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflLifeClient;
import net.ib.android.smcard.refac.network.client.MnmAflClient;

public final class AflLifeRepository_Factory implements Factory {
    public final Provider<MnmAflClient> mnmAflClientProvider;
    public final Provider<AflLifeClient> aflLifeClientProvider;

    public AflLifeRepository_Factory(Provider<MnmAflClient> mnmAflClientProvider,
                                     Provider<AflLifeClient> aflLifeClientProvider) {
        this.mnmAflClientProvider = mnmAflClientProvider;
        this.aflLifeClientProvider = aflLifeClientProvider;
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        // Case 2225 calls getTyped, which re-enters this method with selector 191481 and casts
        // whatever comes back, null included.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                return newInstance(this.mnmAflClientProvider.get(), this.aflLifeClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static AflLifeRepository_Factory create(Provider<MnmAflClient> mnmAflClientProvider,
                                                   Provider<AflLifeClient> aflLifeClientProvider) {
       // A cast of null succeeds, so an unmatched remainder makes create return null instead of
       // throwing.
       return (AflLifeRepository_Factory) dispatchStatic(268075, mnmAflClientProvider, aflLifeClientProvider);
    }

    public static AflLifeRepository newInstance(MnmAflClient mnmAflClient, AflLifeClient aflLifeClient) {
       return (AflLifeRepository) dispatchStatic(220206, mnmAflClient, aflLifeClient);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new AflLifeRepository_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                return new AflLifeRepository((MnmAflClient) args[0], (AflLifeClient) args[1]);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // get returns a plain Object for the Provider contract. getTyped takes the same path but
        // casts the result to AflLifeRepository.
        return dispatch(78817, new Object[0]);
    }

    public AflLifeRepository getTyped() {
        return (AflLifeRepository) dispatch(191481, new Object[0]);
    }
}
