/*
 * Dagger factory that yields an AuthCardWCMSService built on a Retrofit instance. get() obtains
 * the Retrofit through CallDispatcher2, using the stored provider as the target.
 * provideAuthCardService then has ApiServiceModule.INSTANCE create the service and returns
 * whatever the dispatcher gives back for it. Every Throwable is rethrown unchanged through
 * rethrow.
 */
package unnamed;

import com.quasarix.auth.data.card.service.AuthCardWCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthCardServiceFactory implements Factory<AuthCardWCMSService> {
	/**
	 * Consulted once per get(); nothing is memoised here.
	 */
	public final Provider<Retrofit> retrofitProvider;
	
	public AuthCardServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	public static AuthCardWCMSService provideAuthCardService(Retrofit retrofit) {
		try {
			AuthCardWCMSService value = ApiServiceModule.INSTANCE.provideAuthCardWcmsService(retrofit);
			// The provided value is passed through the call dispatcher before it is returned.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTag(-635888161, 2021717747, new byte[]{-44}, -329877470, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeMask(-2093504674, 522487989, new byte[]{81}, 792298690, -1393667426, false)) <= 1 ? 0 : 1] = value;
			Object returnValue = CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
			// The returned object is the dispatcher's result, and the cast throws
			// ClassCastException if that result is not an AuthCardWCMSService.
			return (AuthCardWCMSService) returnValue;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public static AuthCardServiceFactory create(Provider<Retrofit> retrofitProvider) {
		return new AuthCardServiceFactory(retrofitProvider);
	}

	@Override
	public AuthCardWCMSService get() {
		try {
			// The argument array's length is 0 or 1, chosen by the parsed StringDecoder result,
			// before the dispatcher's result is cast to Retrofit.
			Retrofit retrofit = (Retrofit) CallDispatcher2.dispatch(this.retrofitProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeMask(-2093504674, 522487989, new byte[]{81}, 792298690, -1393667426, false)) <= 1 ? 0 : 1]);
			return provideAuthCardService(retrofit);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Rethrows any Throwable as-is, letting checked exceptions pass without a throws clause on the
	 * callers.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
