/*
 * Builds AflFireRepository objects for Dagger from an MnmAflClient and an AflFireClient. The
 * static create and newInstance send their arguments to dispatchStatic, where case 3 makes a
 * factory holding two providers and case 4 calls the repository constructor. The instance methods
 * get and getTyped call dispatch, whose case 1 pulls one client from each stored provider and
 * forwards them to newInstance. The case is the fixed selector's remainder by a runtime-derived
 * divisor, and any unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.AflFireClient;
import net.ib.android.smcard.refac.network.client.MnmAflClient;

public final class AflFireRepository_Factory implements Factory {
    public final Provider<MnmAflClient> mnmAflClientProvider;
    public final Provider<AflFireClient> aflFireClientProvider;

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new AflFireRepository_Factory((Provider) args[0], (Provider) args[1]);
            case 4:
                // The clients are cast from args in the same order newInstance passes them:
                // MnmAflClient first, AflFireClient second. A different order or a non-matching
                // type fails here with ClassCastException.
                return new AflFireRepository((MnmAflClient) args[0], (AflFireClient) args[1]);
            default:
                return null;
        }
    }

    public AflFireRepository_Factory(Provider<MnmAflClient> mnmAflClientProvider,
                                     Provider<AflFireClient> aflFireClientProvider) {
        this.mnmAflClientProvider = mnmAflClientProvider;
        this.aflFireClientProvider = aflFireClientProvider;
    }

    public static AflFireRepository_Factory create(Provider<MnmAflClient> mnmAflClientProvider,
                                                   Provider<AflFireClient> aflFireClientProvider) {
       return (AflFireRepository_Factory) dispatchStatic(909533, mnmAflClientProvider, aflFireClientProvider);
    }

    public static AflFireRepository newInstance(MnmAflClient mnmAflClient, AflFireClient aflFireClient) {
       return (AflFireRepository) dispatchStatic(775498, mnmAflClient, aflFireClient);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                // Both providers are asked again on every call that reaches this case, left to
                // right. Whatever they return, null included, is passed on unchanged to the
                // repository constructor.
                return newInstance(this.mnmAflClientProvider.get(), this.aflFireClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(672405, new Object[0]);
    }

    public AflFireRepository getTyped() {
        return (AflFireRepository) dispatch(545719, new Object[0]);
    }
}
