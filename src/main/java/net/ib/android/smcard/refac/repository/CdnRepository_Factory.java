/*
 * Creates CdnRepository objects for Dagger from a CdnClient. create and newInstance go through
 * dispatchStatic, where case 3 wraps the provider in a factory and case 4 calls the repository
 * constructor. get and getTyped go through dispatch, whose case 1 reads the stored provider and
 * calls newInstance. Each path picks its case from a fixed selector modulo a runtime divisor and
 * returns null for any other remainder.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.CdnClient;

public final class CdnRepository_Factory implements Factory {
    public final Provider<CdnClient> cdnClientProvider;

    public CdnRepository_Factory(Provider<CdnClient> cdnClientProvider) {
        this.cdnClientProvider = cdnClientProvider;
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        // Only args[0] is read; an empty array throws ArrayIndexOutOfBoundsException, and an
        // element of the wrong type throws ClassCastException.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new CdnRepository_Factory((Provider) args[0]);
            case 4:
                return new CdnRepository((CdnClient) args[0]);
            default:
                return null;
        }
    }

    public static CdnRepository_Factory create(Provider<CdnClient> cdnClientProvider) {
       return (CdnRepository_Factory) dispatchStatic(220205, cdnClientProvider);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                // The provider is read again on every call that lands here, so each resulting
                // repository gets whatever CdnClient the provider returns at that moment.
                return newInstance(this.cdnClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static CdnRepository newInstance(CdnClient cdnClient) {
       return (CdnRepository) dispatchStatic(478704, cdnClient);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(88391, new Object[0]);
    }

    public CdnRepository getTyped() {
        return (CdnRepository) dispatch(95741, new Object[0]);
    }
}
