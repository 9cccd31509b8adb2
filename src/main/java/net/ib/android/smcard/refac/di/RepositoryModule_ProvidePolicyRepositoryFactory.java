/*
 * Supplies a PolicyRepository to Dagger from a RepositoryModule and a Provider of PolicyClient.
 * Each named method sends a fixed integer code, and its remainder modulo a divisor from
 * ConstantProvider.dispatchKey() picks the branch. The instance switch fetches a client from the
 * stored provider and calls the static provider with the module, or re-enters through
 * getRepository(). The static switch builds a factory from (module, provider), or calls the
 * module's providePolicyRepository with (module, client) and null-checks the result.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.PolicyClient;
import net.ib.android.smcard.refac.repository.PolicyRepository;

public final class RepositoryModule_ProvidePolicyRepositoryFactory implements Factory {
    public final RepositoryModule module;
    /**
     * Called on each case-1 resolution; whether the same PolicyClient returns each time depends on
     * the provider.
     */
    public final Provider<PolicyClient> policyClientProvider;

    // Picks the operation from the remainder of the code.
    private Object resolvePolicyRepository(int code, Object... args) {
        // The branch depends on dispatchKey() at run time. A negative or unmatched remainder gives
        // null.
        switch (code % (ConstantProvider.dispatchKey() ^ 0x67230008)) {
            case 1:
                // Getting the client first means a provider failure stops the call before the
                // module is reached.
                return providePolicyRepository(this.module, this.policyClientProvider.get());
            case 2225:
                // getRepository() re-enters this switch with its own code.
                return getRepository();
            default:
                return null;
        }
    }

    public RepositoryModule_ProvidePolicyRepositoryFactory(RepositoryModule repositoryModule, Provider<PolicyClient> provider) {
        this.module = repositoryModule;
        this.policyClientProvider = provider;
    }

    public static RepositoryModule_ProvidePolicyRepositoryFactory create(RepositoryModule repositoryModule, Provider<PolicyClient> provider) {
        // args[1] is the Provider here. The factory cast needs remainder 3 or the null default.
        return (RepositoryModule_ProvidePolicyRepositoryFactory) createOrProvidePolicyRepository(507425, repositoryModule, provider);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvidePolicyRepository(int code, Object... args) {
        // args[1] must be a Provider for case 3 and a PolicyClient for case 4, otherwise the cast
        // throws.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new RepositoryModule_ProvidePolicyRepositoryFactory((RepositoryModule) args[0], (Provider) args[1]);
            case 4:
                // checkNotNullFromProvides throws if the module returns null.
                return (PolicyRepository) Preconditions.checkNotNullFromProvides(((RepositoryModule) args[0]).providePolicyRepository((PolicyClient) args[1]));
            default:
                return null;
        }
    }

    public static PolicyRepository providePolicyRepository(RepositoryModule repositoryModule, PolicyClient policyClient) {
        // args[1] is the client here. The cast holds for remainder 4 or the null default.
        return (PolicyRepository) createOrProvidePolicyRepository(842516, repositoryModule, policyClient);
    }

    /**
     * Forwards any caller-chosen code to the instance switch.
     */
    public Object invoke(int code, Object... args) {
        return resolvePolicyRepository(code, args);
    }

    @Override
    public Object get() {
        // May return null when the remainder is neither 1 nor 2225.
        return resolvePolicyRepository(930903, new Object[0]);
    }

    public PolicyRepository getRepository() {
        // The result follows this code's remainder rather than calling the module directly.
        return (PolicyRepository) resolvePolicyRepository(612737, new Object[0]);
    }
}
