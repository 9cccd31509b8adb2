/*
 * Supplies a TermsClient from a NetworkModule to Dagger. Each named entry point sends a fixed
 * integer code, and that code modulo a divisor derived from ConstantProvider.dispatchKey() picks
 * the branch. The instance switch uses the stored module through provideTermsClient or re-enters
 * via getClient(). The static switch builds a factory or fetches and null-checks the module's
 * client.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.TermsClient;

public final class NetworkModule_ProvideTermsClientFactory implements Factory {
    /**
     * Read by case 1 of resolveTermsClient; assigned once in the constructor.
     */
    public final NetworkModule module;

    // Picks the operation from the remainder of the code.
    private Object resolveTermsClient(int code, Object... args) {
        // The divisor comes from dispatchKey() at run time. Negative or unmatched remainders
        // return null.
        switch (code % (ConstantProvider.dispatchKey() ^ 0x67230008)) {
            case 1:
                return provideTermsClient(this.module);
            case 2225:
                // Sends getClient()'s code back through this switch.
                return getClient();
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return resolveTermsClient(code, args);
    }

    public NetworkModule_ProvideTermsClientFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        // Returns null when the code's remainder matches neither case.
        return resolveTermsClient(136261, new Object[0]);
    }

    public static NetworkModule_ProvideTermsClientFactory create(NetworkModule networkModule) {
        // The cast requires the remainder to be 3, or the default null.
        return (NetworkModule_ProvideTermsClientFactory) createOrProvideTermsClient(9577, networkModule);
    }

    public static TermsClient provideTermsClient(NetworkModule networkModule) {
        return (TermsClient) createOrProvideTermsClient(861664, networkModule);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideTermsClient(int code, Object... args) {
        // Both branches cast args[0] to NetworkModule; a missing argument throws
        // ArrayIndexOutOfBoundsException.
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                return new NetworkModule_ProvideTermsClientFactory((NetworkModule) args[0]);
            case 4:
                // checkNotNullFromProvides throws if the module returns null.
                return (TermsClient) Preconditions.checkNotNullFromProvides(((NetworkModule) args[0]).provideTermsClient());
            default:
                return null;
        }
    }

    public TermsClient getClient() {
        // The value comes from whichever branch this code's remainder selects.
        return (TermsClient) resolveTermsClient(842513, new Object[0]);
    }
}
