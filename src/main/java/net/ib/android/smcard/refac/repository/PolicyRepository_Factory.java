/*
 * Creates PolicyRepository objects for Dagger from a PolicyClient. The static create and
 * newInstance go through dispatchStatic, where case 3 builds a factory around the provider and
 * case 4 calls the repository constructor. The instance methods get and getTyped go through
 * dispatch, whose case 1 reads the stored provider and forwards the client to newInstance. Each
 * call picks its case from a fixed selector modulo a key-derived divisor, and a remainder with no
 * case gives null.
 */
package net.ib.android.smcard.refac.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.PolicyClient;

public final class PolicyRepository_Factory implements Factory {
    public final Provider<PolicyClient> policyClientProvider;

    public PolicyRepository_Factory(Provider<PolicyClient> policyClientProvider) {
        this.policyClientProvider = policyClientProvider;
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    public static Object dispatchStatic(int i, Object... args) {
        // The same key feeds both switches in this class, so dispatch and dispatchStatic always
        // use one divisor, and a zero divisor makes either of them throw ArithmeticException.
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 3:
                return new PolicyRepository_Factory((Provider) args[0]);
            case 4:
                return new PolicyRepository((PolicyClient) args[0]);
            default:
                return null;
        }
    }

    // Picks the operation from the remainder of the code by the runtime dispatch key.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x67230008 ^ ConstantProvider.getDispatchKey())) {
            case 1:
                // The client comes from a new get on the provider each time, and it passes through
                // newInstance into dispatchStatic, where case 4 constructs the PolicyRepository.
                return newInstance(this.policyClientProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    public static PolicyRepository_Factory create(Provider<PolicyClient> policyClientProvider) {
       return (PolicyRepository_Factory) dispatchStatic(143613, policyClientProvider);
    }

    public static PolicyRepository newInstance(PolicyClient policyClient) {
       return (PolicyRepository) dispatchStatic(545722, policyClient);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return dispatch(835163, new Object[0]);
    }

    public PolicyRepository getTyped() {
        return (PolicyRepository) dispatch(210629, new Object[0]);
    }
}
