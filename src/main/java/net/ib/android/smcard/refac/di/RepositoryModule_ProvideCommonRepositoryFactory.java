/*
 * Supplies a CommonRepository to Dagger from a RepositoryModule and a Provider of CommonClient.
 * The named methods pass fixed integer codes, and each code modulo a divisor from
 * ConstantProvider.dispatchKey() chooses a branch. On the instance side, case 1 pulls a client
 * from the stored provider and passes it with the module to the static provider. Case 2225
 * re-enters through getRepository(). On the static side, the factory is built from (module,
 * provider), or the module's provideCommonRepository is called with (module, client).
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.CommonClient;
import net.ib.android.smcard.refac.repository.CommonRepository;

public final class RepositoryModule_ProvideCommonRepositoryFactory implements Factory {
    /**
     * Queried on every case-1 resolution, never cached here. Whether repeated calls return the
     * same client is up to that provider.
     */
    public final Provider<CommonClient> commonClientProvider;
    /**
     * The module whose provideCommonRepository the static switch calls.
     */
    public final RepositoryModule module;

    public RepositoryModule_ProvideCommonRepositoryFactory(RepositoryModule repositoryModule, Provider<CommonClient> provider) {
        this.module = repositoryModule;
        this.commonClientProvider = provider;
    }

    public static RepositoryModule_ProvideCommonRepositoryFactory create(RepositoryModule repositoryModule, Provider<CommonClient> provider) {
        // Passes the Provider as args[1]. The cast succeeds only for remainder 3 or a null
        // default.
        return (RepositoryModule_ProvideCommonRepositoryFactory) createOrProvideCommonRepository(804219, repositoryModule, provider);
    }

    public static CommonRepository provideCommonRepository(RepositoryModule repositoryModule, CommonClient commonClient) {
        // Passes a CommonClient as args[1]. The cast succeeds only for remainder 4 or a null
        // default.
        return (CommonRepository) createOrProvideCommonRepository(909534, repositoryModule, commonClient);
    }

    // Picks the operation from the remainder of the code.
    private Object resolveCommonRepository(int code, Object... args) {
        // The branch depends on dispatchKey() at run time. Unmatched or negative remainders return
        // null.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 1:
                // The provider's get() runs before the static call, so a failure there stops the
                // lookup.
                return provideCommonRepository(this.module, this.commonClientProvider.get());
            case 2225:
                // Re-enters this switch with getRepository()'s code.
                return getRepository();
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return resolveCommonRepository(code, args);
    }

    @Override
    public Object get() {
        return resolveCommonRepository(117113, new Object[0]);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideCommonRepository(int code, Object... args) {
        // args[1] has to match the chosen branch: a Provider for case 3, a CommonClient for case
        // 4. A mismatch throws ClassCastException.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new RepositoryModule_ProvideCommonRepositoryFactory((RepositoryModule) args[0], (Provider) args[1]);
            case 4:
                // A null repository from the module is turned into an exception by
                // checkNotNullFromProvides.
                return (CommonRepository) Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).provideCommonRepository((CommonClient) args[1]));
            default:
                return null;
        }
    }

    public CommonRepository getRepository() {
        // The result follows this code's remainder in the instance switch.
        return (CommonRepository) resolveCommonRepository(909531, new Object[0]);
    }
}
