/*
 * Supplies a SignUpClient from a NetworkModule to Dagger through integer-coded dispatch. Fixed
 * codes from get(), create(), provideSignUpClient() and getClient() are reduced modulo a divisor
 * from ConstantProvider.dispatchKey() to choose a branch. The instance switch calls the static
 * provider or loops back through getClient(). The static switch assigns one result to a local and
 * returns it, leaving the SignUpClient cast to provideSignUpClient.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.ConstantProvider;

import net.ib.android.smcard.refac.network.client.SignUpClient;

public final class NetworkModule_ProvideSignUpClientFactory implements Factory {
    /**
     * The module handed to provideSignUpClient by case 1.
     */
    public final NetworkModule module;

    public NetworkModule_ProvideSignUpClientFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    // Picks the operation from the remainder of the code.
    private Object resolveSignUpClient(int code, Object... args) {
        // The branch is chosen at run time from dispatchKey(). An unmatched or negative remainder
        // gives null.
        switch (code % (ConstantProvider.dispatchKey() ^ 0x67230008)) {
            case 1:
                return provideSignUpClient(this.module);
            case 2225:
                // getClient() re-enters here, so its own code's remainder decides the result.
                return getClient();
            default:
                return null;
        }
    }

    /**
     * Exposes the switch to any caller-chosen code.
     */
    public Object invoke(int code, Object... args) {
        return resolveSignUpClient(code, args);
    }

    @Override
    public Object get() {
        return resolveSignUpClient(232001, new Object[0]);
    }

    public static NetworkModule_ProvideSignUpClientFactory create(NetworkModule networkModule) {
        // Casts to the factory, which works only when the remainder is 3 or unmatched.
        return (NetworkModule_ProvideSignUpClientFactory) createOrProvideSignUpClient(57447, networkModule);
    }

    public static SignUpClient provideSignUpClient(NetworkModule networkModule) {
        return (SignUpClient) createOrProvideSignUpClient(105318, networkModule);
    }

    // Picks the operation from the remainder of the code.
    public static Object createOrProvideSignUpClient(int code, Object... args) {
        // Holds the single result each branch assigns before the shared return.
        Object signUpClient;
        switch (code % (0x67230008 ^ ConstantProvider.dispatchKey())) {
            case 3:
                signUpClient = new NetworkModule_ProvideSignUpClientFactory((NetworkModule) args[0]);
                break;
            case 4:
                // Left as Object here; provideSignUpClient applies the SignUpClient cast, which
                // fails if another branch ran.
                signUpClient = Preconditions.checkNotNullFromProvides(((NetworkModule) args[0]).provideSignUpClient());
                break;
            default:
                // Unmatched remainders fall through to null, with no exception.
                signUpClient = null;
                break;
        }
        return signUpClient;
    }

    public SignUpClient getClient() {
        // The result follows this code's remainder in resolveSignUpClient.
        return (SignUpClient) resolveSignUpClient(593589, new Object[0]);
    }
}
