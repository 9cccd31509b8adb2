/*
 * Dagger factory for AffiliateCardApisService. get asks retrofitProvider for a Retrofit, and
 * provideAffiliateCardApisService builds the service through ApiServiceModule, then passes it
 * through a static dispatch whose result is returned. The provider is asked again on every get
 * call.
 */
package unnamed;

import com.quasarix.affiliate.data.service.AffiliateCardApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliateCardApisServiceFactory implements Factory<AffiliateCardApisService> {
    public final Provider<Retrofit> retrofitProvider;

    public AffiliateCardApisServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AffiliateCardApisService provideAffiliateCardApisService(Retrofit retrofit) {
        try {
            AffiliateCardApisService service = ApiServiceModule.INSTANCE.provideAffiliateCardApisService(retrofit);
            // The built service goes into the argument array of a STATIC_CALL_ID dispatch with a
            // null target; that call's result, cast to AffiliateCardApisService, is what callers
            // get.
            int callId = CallDispatcher2.STATIC_CALL_ID;
            // Array length and slot come from comparing parsed StringDecoder results with
            // thresholds, not from literals.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeA(-969340231, 1412100218, new byte[]{(byte) 100}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeE(new byte[]{(byte) 102}, -1405659530, 87732645, false)) <= 1 ? 0 : 1] = service;
            return (AffiliateCardApisService) CallDispatcher2.dispatch(null, callId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static AffiliateCardApisServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AffiliateCardApisServiceFactory(retrofitProvider);
    }

    @Override // javax.inject.Provider
    public AffiliateCardApisService get() {
        try {
            // The Retrofit comes from dispatching PROVIDER_CALL_ID on retrofitProvider, with an
            // argument array sized by a parsed StringDecoder comparison.
            return provideAffiliateCardApisService((Retrofit) CallDispatcher2.dispatch(this.retrofitProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeE(new byte[]{(byte) 102}, -1405659530, 87732645, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
