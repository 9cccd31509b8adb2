/*
 * Supplies a WcmsDevAppClient from a NetworkModule to Dagger. Fixed codes from get(), create(),
 * provideWcmsDevAppClient() and getClient() are reduced modulo a divisor derived from
 * ConstantProvider.dispatchKey(). The instance switch reaches the static provider with the stored
 * module or loops back through getClient(). The static switch collects one result in a local: a
 * new factory, the module's null-checked client, or null. The typed callers then cast that result.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.WcmsDevAppClient;

public final class NetworkModule_ProvideWcmsDevAppClientFactory implements Factory {
    /**
     * Final module read by case 1 of the instance switch.
     */
    public final NetworkModule module;

    // Picks the operation from the remainder of the code.
    private Object resolveWcmsDevAppClient(int code, Object... args) {
        // The branch depends on dispatchKey() at run time. Negative codes give negative
        // remainders, which return null.
        switch (code % (ConstantProvider.dispatchKey() ^ 0x67230008)) {
            case 1:
                return provideWcmsDevAppClient(this.module);
            case 2225:
                // getClient() re-enters this switch, so its code's remainder decides the outcome.
                return getClient();
            default:
                return null;
        }
    }

    public NetworkModule_ProvideWcmsDevAppClientFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    /**
     * Accepts any code from the caller.
     */
    public Object invoke(int code, Object... args) {
        return resolveWcmsDevAppClient(code, args);
    }

    public static NetworkModule_ProvideWcmsDevAppClientFactory create(NetworkModule networkModule) {
        // The factory cast holds only for remainder 3 or a null default.
        return (NetworkModule_ProvideWcmsDevAppClientFactory) createOrProvideWcmsDevAppClient(392537, networkModule);
    }

    public static WcmsDevAppClient provideWcmsDevAppClient(NetworkModule networkModule) {
        // The WcmsDevAppClient cast holds only for remainder 4 or a null default.
        return (WcmsDevAppClient) createOrProvideWcmsDevAppClient(765924, networkModule);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideWcmsDevAppClient(int code, Object... args) {
        // Set exactly once by whichever branch runs, then returned.
        Object provideWcmsDevAppClient;
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                provideWcmsDevAppClient = new NetworkModule_ProvideWcmsDevAppClientFactory((NetworkModule) args[0]);
                break;
            case 4:
                // Not cast here; checkNotNullFromProvides throws if the module gives null.
                provideWcmsDevAppClient =  Preconditions.checkNotNullFromProvides(((NetworkModule) args[0]).provideWcmsDevAppClient());
                break;
            default:
                // An unmatched remainder produces null rather than an exception.
                provideWcmsDevAppClient = null;
                break;
        }
        return provideWcmsDevAppClient;
    }

    @Override
    public Object get() {
        // Dagger's entry point; its result depends on this code's remainder.
        return resolveWcmsDevAppClient(222427, new Object[0]);
    }

    public WcmsDevAppClient getClient() {
        // Goes through resolveWcmsDevAppClient rather than the module directly.
        return (WcmsDevAppClient) resolveWcmsDevAppClient(440405, new Object[0]);
    }
}
