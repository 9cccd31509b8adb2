/*
 * Supplies a WcmsClient from a NetworkModule to Dagger through integer-coded dispatch. The named
 * methods pass fixed codes, and the remainder modulo a divisor from ConstantProvider.dispatchKey()
 * chooses the branch. The instance switch calls the static provider with the stored module or
 * re-enters via getClient(). The static switch wraps a module in a factory or returns its
 * null-checked client.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.WcmsClient;

public final class NetworkModule_ProvideWcmsClientFactory implements Factory {
    /**
     * The module that case 1 of resolveWcmsClient passes to provideWcmsClient.
     */
    public final NetworkModule module;

    public NetworkModule_ProvideWcmsClientFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static NetworkModule_ProvideWcmsClientFactory create(NetworkModule networkModule) {
        // Succeeds as a cast only when the remainder lands on case 3 or on the null default.
        return (NetworkModule_ProvideWcmsClientFactory) createOrProvideWcmsClient(210631, networkModule);
    }

    public static WcmsClient provideWcmsClient(NetworkModule networkModule) {
        return (WcmsClient) createOrProvideWcmsClient(603166, networkModule);
    }

    // Picks the operation from the remainder of the code.
    private Object resolveWcmsClient(int code, Object... args) {
        // This switch keeps the XOR operands in the other order, which gives the same divisor.
        // Unmatched or negative remainders return null.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 1:
                return provideWcmsClient(this.module);
            case 2225:
                // Re-enters with getClient()'s code.
                return getClient();
            default:
                return null;
        }
    }

    /**
     * Gives callers direct access to the switch with any code.
     */
    public Object invoke(int code, Object... args) {
        return resolveWcmsClient(code, args);
    }

    @Override
    public Object get() {
        // May return null if this code's remainder is neither 1 nor 2225.
        return resolveWcmsClient(385185, new Object[0]);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideWcmsClient(int code, Object... args) {
        // args[0] must be a NetworkModule for either branch.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new NetworkModule_ProvideWcmsClientFactory((NetworkModule) args[0]);
            case 4:
                // A null return from the module is turned into an exception.
                return (WcmsClient) Preconditions.checkNotNullFromProvides(((NetworkModule) args[0]).provideWcmsClient());
            default:
                return null;
        }
    }

    public WcmsClient getClient() {
        // Routed through resolveWcmsClient, so the code's remainder decides the result.
        return (WcmsClient) resolveWcmsClient(86167, new Object[0]);
    }
}
