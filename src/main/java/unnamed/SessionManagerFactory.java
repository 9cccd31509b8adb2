/*
 * Dagger factory that produces an ApcService from a CoroutineScope, an AppPreferenceStore and an
 * ApiService. get fetches each dependency from its provider, and provideApcService creates the
 * service with CacheModule and returns the cast result of a static dispatch on it. Nothing is
 * cached between get calls.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Name aside, the type produced is ApcService.
 */
public final class SessionManagerFactory implements Factory<ApcService> {
    public final Provider<ApiService> clientProvider;
    public final Provider<AppPreferenceStore> preferencesProvider;
    public final Provider<CoroutineScope> scopeProvider;

    /**
     * Parameter order scope, preferences, client matches the order provideApcService expects.
     */
    public SessionManagerFactory(Provider<CoroutineScope> scopeProvider, Provider<AppPreferenceStore> preferencesProvider, Provider<ApiService> clientProvider) {
        this.scopeProvider = scopeProvider;
        this.preferencesProvider = preferencesProvider;
        this.clientProvider = clientProvider;
    }

    public static ApcService provideApcService(CoroutineScope scope, AppPreferenceStore preferences, ApiService client) {
        try {
            ApcService service = CacheModule.INSTANCE.provideApcService(scope, preferences, client);
            // The service from CacheModule becomes the argument of a STATIC_CALL_ID dispatch with
            // a null target; its return value, cast to ApcService, is the result.
            int callId = CallDispatcher2.STATIC_CALL_ID;
            // Length and slot are picked by comparing parsed StringDecoder results with
            // thresholds.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeD(124109762, 260888175, new byte[]{(byte) 70}, 2020411049, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeF(1515265138, new byte[]{(byte) 34}, -868898720, 1526996703, false)) <= 1 ? 0 : 1] = service;
            return (ApcService) CallDispatcher2.dispatch(null, callId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static SessionManagerFactory create(Provider<CoroutineScope> scopeProvider, Provider<AppPreferenceStore> preferencesProvider, Provider<ApiService> clientProvider) {
        return new SessionManagerFactory(scopeProvider, preferencesProvider, clientProvider);
    }

    @Override // javax.inject.Provider
    public ApcService get() {
        try {
            // Java evaluates arguments left to right, so providers are called in order scope,
            // preferences, client; if one throws, later ones are not called and no service is
            // created.
            return provideApcService((CoroutineScope) CallDispatcher2.dispatch(this.scopeProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeF(1515265138, new byte[]{(byte) 34}, -868898720, 1526996703, false)) > 1 ? 1 : 0]), (AppPreferenceStore) CallDispatcher2.dispatch(this.preferencesProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeF(1515265138, new byte[]{(byte) 34}, -868898720, 1526996703, false)) > 1 ? 1 : 0]), (ApiService) CallDispatcher2.dispatch(this.clientProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeF(1515265138, new byte[]{(byte) 34}, -868898720, 1526996703, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast only satisfies the compiler; the throwable is thrown unchanged, checked ones
        // included.
        throw (T) thrown;
    }
}
