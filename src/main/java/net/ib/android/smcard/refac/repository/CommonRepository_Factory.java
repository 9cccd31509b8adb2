/*
 * Creates CommonRepository objects for Dagger from a CommonClient. An instance holds one provider,
 * and its get and getTyped enter dispatch, where case 1 reads that provider and passes the client
 * to newInstance. The static create and newInstance enter dispatchStatic, whose case 3 builds the
 * factory and whose case 4 builds the repository. The case comes from a fixed selector modulo a
 * divisor derived at run time, and unmatched remainders yield null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.CommonClient;

public final class CommonRepository_Factory implements Factory {
    public final Provider<CommonClient> commonClientProvider;

    public CommonRepository_Factory(Provider<CommonClient> commonClientProvider) {
        this.commonClientProvider = commonClientProvider;
    }

    public static CommonRepository_Factory create(Provider<CommonClient> commonClientProvider) {
       // The cast accepts null, so a remainder other than 3 leaves the caller with a null factory
       // rather than an exception.
       return (CommonRepository_Factory) dispatchStatic(459555, commonClientProvider);
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new CommonRepository_Factory((Provider) args[0]);
            case 4:
                return new CommonRepository((CommonClient) args[0]);
            default:
                return null;
        }
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                // The client is fetched from the provider on each pass through this case, and a
                // null from the provider reaches the CommonRepository constructor unchanged.
                return newInstance(this.commonClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static CommonRepository newInstance(CommonClient commonClient) {
       return (CommonRepository) dispatchStatic(804220, commonClient);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(595813, new Object[0]);
    }

    public CommonRepository getTyped() {
        return (CommonRepository) dispatch(449979, new Object[0]);
    }
}
