/*
 * Dagger factory for AffiliateLifeApisService. get obtains a Retrofit from retrofitProvider and
 * hands it to provideAffiliateLifeApisService, which builds the service through ApiServiceModule
 * and routes it through a static dispatch before returning it. Nothing is cached, so each get
 * repeats both steps.
 */
package unnamed;

import com.quasarix.affiliate.data.service.AffiliateLifeApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliateLifeApisServiceFactory implements Factory<AffiliateLifeApisService> {
    public final Provider<Retrofit> retrofitProvider;

    public AffiliateLifeApisServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AffiliateLifeApisService provideAffiliateLifeApisService(Retrofit retrofit) {
        try {
            AffiliateLifeApisService service = ApiServiceModule.INSTANCE.provideAffiliateLifeApisService(retrofit);
            // The service from ApiServiceModule is placed in the arguments of a STATIC_CALL_ID
            // dispatch with no target, and the returned object, cast back to the service type, is
            // the result.
            int callId = CallDispatcher2.STATIC_CALL_ID;
            // Length and index are chosen by comparing parsed StringDecoder results with
            // thresholds.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeC(-1981385215, new byte[]{(byte) 94}, 759928404, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeD(974322877, -402606067, new byte[]{(byte) 32}, 730152550, false)) <= 1 ? 0 : 1] = service;
            return (AffiliateLifeApisService) CallDispatcher2.dispatch(null, callId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static AffiliateLifeApisServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AffiliateLifeApisServiceFactory(retrofitProvider);
    }

    @Override // javax.inject.Provider
    public AffiliateLifeApisService get() {
        try {
            // The provider call is a PROVIDER_CALL_ID dispatch on retrofitProvider; its result is
            // cast to Retrofit before being passed on.
            return provideAffiliateLifeApisService((Retrofit) CallDispatcher2.dispatch(this.retrofitProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeD(974322877, -402606067, new byte[]{(byte) 32}, 730152550, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
