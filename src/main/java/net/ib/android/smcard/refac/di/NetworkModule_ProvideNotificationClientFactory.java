/*
 * Supplies a NotificationClient from a NetworkModule to Dagger through two integer-keyed switches.
 * The named entry points pass a fixed code, and the remainder of that code modulo a divisor from
 * ConstantProvider.dispatchKey() picks the branch. The instance switch either calls the static
 * provider with the stored module or re-enters itself through getClient(). The static switch
 * either builds a factory or asks the module for the client.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.NotificationClient;

public final class NetworkModule_ProvideNotificationClientFactory implements Factory {
    /**
     * Set once by the constructor; case 1 of the instance switch hands it to
     * provideNotificationClient.
     */
    public final NetworkModule module;

    // Picks the operation from the remainder of the code.
    private Object resolveNotificationClient(int code, Object... args) {
        // The divisor is dispatchKey() XOR a constant, so the branch depends on that runtime
        // value. Java's % keeps the sign of code, so a negative code matches no case and yields
        // null. A zero divisor would throw ArithmeticException.
        switch (code % (ConstantProvider.dispatchKey() ^ 0x67230008)) {
            case 1:
                return provideNotificationClient(this.module);
            case 2225:
                // getClient() comes back into this switch with its own fixed code, so the result
                // is whatever its remainder selects.
                return getClient();
            default:
                return null;
        }
    }

    public NetworkModule_ProvideNotificationClientFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public Object invoke(int code, Object... args) {
        return resolveNotificationClient(code, args);
    }

    @Override
    public Object get() {
        // An unmatched remainder returns null here rather than throwing.
        return resolveNotificationClient(174557, new Object[0]);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideNotificationClient(int code, Object... args) {
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                // create() casts the result to this factory type, so its code has to land here or
                // in the null default.
                return new NetworkModule_ProvideNotificationClientFactory((NetworkModule) args[0]);
            case 4:
                // checkNotNullFromProvides turns a null from the module into an exception instead
                // of passing null on.
                return (NotificationClient) Preconditions.checkNotNullFromProvides(((NetworkModule) args[0]).provideNotificationClient());
            default:
                return null;
        }
    }

    public static NetworkModule_ProvideNotificationClientFactory create(NetworkModule networkModule) {
        return (NetworkModule_ProvideNotificationClientFactory) createOrProvideNotificationClient(57447, networkModule);
    }

    public static NotificationClient provideNotificationClient(NetworkModule networkModule) {
        return (NotificationClient) createOrProvideNotificationClient(708480, networkModule);
    }

    /**
     * The result comes from the code's remainder, not straight from the module.
     */
    public NotificationClient getClient() {
        return (NotificationClient) resolveNotificationClient(57445, new Object[0]);
    }
}
