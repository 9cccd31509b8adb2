/*
 * Supplies a SettingClient from a NetworkModule to Dagger. Each named method passes a fixed
 * integer code, and code modulo a divisor from ConstantProvider.dispatchKey() selects the branch.
 * The instance switch goes to the static provider with the stored module, or re-enters itself via
 * getClient(). The static switch either wraps a module in a new factory or obtains and null-checks
 * the module's client.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.SettingClient;

public final class NetworkModule_ProvideSettingClientFactory implements Factory {
    /**
     * Final reference read by case 1 of the instance switch.
     */
    public final NetworkModule module;

    // Picks the operation from the remainder of the code.
    private Object resolveSettingClient(int code, Object... args) {
        // Only remainders 1 and 2225 do anything; others, including those from negative codes,
        // return null.
        switch (code % (ConstantProvider.dispatchKey() ^ 0x67230008)) {
            case 1:
                return provideSettingClient(this.module);
            case 2225:
                // The outcome is decided by the remainder of getClient()'s code in this same
                // switch.
                return getClient();
            default:
                return null;
        }
    }

    public NetworkModule_ProvideSettingClientFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public Object invoke(int code, Object... args) {
        return resolveSettingClient(code, args);
    }

    @Override
    public Object get() {
        // Dagger calls this to get a value; whether a client comes back depends on this code's
        // remainder.
        return resolveSettingClient(375611, new Object[0]);
    }

    public static NetworkModule_ProvideSettingClientFactory create(NetworkModule networkModule) {
        // For the cast to succeed, the code must reduce to 3, or to a default that yields null.
        return (NetworkModule_ProvideSettingClientFactory) createOrProvideSettingClient(603165, networkModule);
    }

    public static SettingClient provideSettingClient(NetworkModule networkModule) {
        return (SettingClient) createOrProvideSettingClient(899960, networkModule);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideSettingClient(int code, Object... args) {
        // XOR is commutative, so this divisor matches the instance switch's.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new NetworkModule_ProvideSettingClientFactory((NetworkModule) args[0]);
            case 4:
                // The module's client passes through checkNotNullFromProvides, which throws on
                // null.
                return (SettingClient) Preconditions.checkNotNullFromProvides(((NetworkModule) args[0]).provideSettingClient());
            default:
                return null;
        }
    }

    /**
     * Funnels through resolveSettingClient instead of calling the module directly.
     */
    public SettingClient getClient() {
        return (SettingClient) resolveSettingClient(775495, new Object[0]);
    }
}
