/*
 * Produces AflStockRepository objects for Dagger from an MnmAflClient and an AflStockClient.
 * Static calls enter dispatchStatic: case 3 stores two providers in a new factory, and case 4 runs
 * the repository constructor with two clients. Instance calls enter dispatch, whose case 1 draws a
 * client from each provider and passes both to newInstance, so get and getTyped end in
 * dispatchStatic too. Every branch is chosen by a fixed selector modulo a key-derived divisor,
 * with null for any other remainder.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflStockClient;
import net.ib.android.smcard.refac.network.client.MnmAflClient;

public final class AflStockRepository_Factory implements Factory {
    /**
     * Set once in the constructor and read, together with aflStockClientProvider, each time
     * dispatch takes case 1; the constructor does not check either provider for null.
     */
    public final Provider<MnmAflClient> mnmAflClientProvider;
    public final Provider<AflStockClient> aflStockClientProvider;

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        // A remainder other than 3 or 4 falls to default, so create or newInstance then hands back
        // null, and the caller receives no factory or repository.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new AflStockRepository_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                return new AflStockRepository((MnmAflClient) args[0], (AflStockClient) args[1]);
            default:
                return null;
        }
    }

    public AflStockRepository_Factory(Provider<MnmAflClient> mnmAflClientProvider,
                                      Provider<AflStockClient> aflStockClientProvider) {
        this.mnmAflClientProvider = mnmAflClientProvider;
        this.aflStockClientProvider = aflStockClientProvider;
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                return newInstance(this.mnmAflClientProvider.get(), this.aflStockClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static AflStockRepository_Factory create(Provider<MnmAflClient> mnmAflClientProvider,
                                                    Provider<AflStockClient> aflStockClientProvider) {
       return (AflStockRepository_Factory) dispatchStatic(478703, mnmAflClientProvider, aflStockClientProvider);
    }

    public static AflStockRepository newInstance(MnmAflClient mnmAflClient, AflStockClient aflStockClient) {
       return (AflStockRepository) dispatchStatic(631888, mnmAflClient, aflStockClient);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The Provider contract's entry point: it passes an empty argument array, since case 1
        // reads its clients from the stored providers rather than from args.
        return dispatch(260723, new Object[0]);
    }

    public AflStockRepository getTyped() {
        return (AflStockRepository) dispatch(363813, new Object[0]);
    }
}
