/*
 * Dagger factory for ProfileWCMSService. get obtains a Retrofit from retrofitProvider, and
 * provideProfileWcmsService builds the service through ApiServiceModule and returns the cast
 * result of a static dispatch on it. Each get call goes back to the provider and builds again.
 */
package unnamed;

import com.quasarix.profile.data.service.ProfileWCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileWcmsServiceFactory implements Factory<ProfileWCMSService> {
    public final Provider<Retrofit> retrofitProvider;

    public ProfileWcmsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ProfileWCMSService provideProfileWcmsService(Retrofit retrofit) {
        try {
            ProfileWCMSService service = ApiServiceModule.INSTANCE.provideProfileWcmsService(retrofit);
            // The built service is handed to a STATIC_CALL_ID dispatch with a null target, and
            // that call's return value, cast to ProfileWCMSService, is the result.
            int callId = CallDispatcher2.STATIC_CALL_ID;
            // The array length and the index for the service come from comparing parsed
            // StringDecoder results with thresholds.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeA(-1330432140, -1616646749, new byte[]{(byte) 136}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeB(1223742506, -1345362393, -244296923, new byte[]{(byte) 205}, false)) <= 1 ? 0 : 1] = service;
            return (ProfileWCMSService) CallDispatcher2.dispatch(null, callId, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ProfileWcmsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProfileWcmsServiceFactory(retrofitProvider);
    }

    @Override // javax.inject.Provider
    public ProfileWCMSService get() {
        try {
            // retrofitProvider is queried via a PROVIDER_CALL_ID dispatch, and the result is cast
            // to Retrofit.
            return provideProfileWcmsService((Retrofit) CallDispatcher2.dispatch(this.retrofitProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(1223742506, -1345362393, -244296923, new byte[]{(byte) 205}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
