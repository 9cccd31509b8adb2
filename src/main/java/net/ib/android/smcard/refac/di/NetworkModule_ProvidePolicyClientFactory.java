/*
 * Supplies a PolicyClient from a NetworkModule to Dagger using the same scheme of integer codes
 * and remainders. Fixed codes from get(), create(), providePolicyClient() and getClient() are
 * reduced modulo a divisor derived from ConstantProvider.dispatchKey(). The instance switch routes
 * to the static provider or back into itself. The static switch constructs a factory or calls the
 * module's providePolicyClient.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.PolicyClient;

public final class NetworkModule_ProvidePolicyClientFactory implements Factory {
    /**
     * The module passed on by case 1 of resolvePolicyClient. It is final and fixed at
     * construction.
     */
    public final NetworkModule module;

    // Picks the operation from the remainder of the code.
    private Object resolvePolicyClient(int code, Object... args) {
        // The branch depends on dispatchKey() at run time. A negative code gives a negative
        // remainder, which falls to default and returns null.
        switch (code % (ConstantProvider.dispatchKey() ^ 0x67230008)) {
            case 1:
                return providePolicyClient(this.module);
            case 2225:
                // Re-enters this switch with getClient()'s code.
                return getClient();
            default:
                return null;
        }
    }

    public NetworkModule_ProvidePolicyClientFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    /**
     * Passes the caller's code straight to the instance switch, so any remainder, including an
     * unmatched one, is possible.
     */
    public Object invoke(int code, Object... args) {
        return resolvePolicyClient(code, args);
    }

    @Override
    public Object get() {
        return resolvePolicyClient(490499, new Object[0]);
    }

    public static NetworkModule_ProvidePolicyClientFactory create(NetworkModule networkModule) {
        // The cast holds only if the remainder hits case 3 or default.
        return (NetworkModule_ProvidePolicyClientFactory) createOrProvidePolicyClient(612739, networkModule);
    }

    public static PolicyClient providePolicyClient(NetworkModule networkModule) {
        return (PolicyClient) createOrProvidePolicyClient(775498, networkModule);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvidePolicyClient(int code, Object... args) {
        // args[0] must be a NetworkModule in both cases, or the cast throws ClassCastException.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new NetworkModule_ProvidePolicyClientFactory((NetworkModule) args[0]);
            case 4:
                // A null client from the module is rejected by checkNotNullFromProvides.
                return (PolicyClient) Preconditions.checkNotNullFromProvides(((NetworkModule) args[0]).providePolicyClient());
            default:
                return null;
        }
    }

    public PolicyClient getClient() {
        return (PolicyClient) resolvePolicyClient(95741, new Object[0]);
    }
}
