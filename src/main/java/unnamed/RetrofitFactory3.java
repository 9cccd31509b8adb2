/*
 * Dagger factory for a Retrofit instance built on an OkHttpClient. get() retrieves the client by
 * dispatching on the stored provider with PROVIDER_CALL_ID. provideRetrofit then has
 * ApiServiceModule.INSTANCE.provideRetrofitTertiary build the Retrofit and returns the object
 * CallDispatcher2 gives back for it. Throwables propagate unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory3 implements Factory<Retrofit> {
	/**
	 * Queried on every get(), with no local caching.
	 */
	public final Provider<OkHttpClient> clientProvider;
	
	public RetrofitFactory3(Provider<OkHttpClient> clientProvider) {
		this.clientProvider = clientProvider;
	}

	public static Retrofit provideRetrofit(OkHttpClient client) {
		try {
			Retrofit value = ApiServiceModule.INSTANCE.provideRetrofitTertiary(client);
			// The provided value is passed through the call dispatcher before it is returned.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSalt(new byte[]{74}, -294713136, -415978167, 543253716, false)) > 0 ? 1 : 0];
			// The value goes to slot 0 unless the parsed StringDecoder result exceeds 1.
			args[Integer.parseInt(StringDecoder.decodeRoute(1591929966, new byte[]{-26}, -1278523248, -1323221653, 421612642, false)) <= 1 ? 0 : 1] = value;
			Object returnValue = CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
			// The cast throws ClassCastException if the dispatcher returns a non-Retrofit.
			return (Retrofit) returnValue;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public static RetrofitFactory3 create(Provider<OkHttpClient> clientProvider) {
		return new RetrofitFactory3(clientProvider);
	}

	@Override
	public Retrofit get() {
		try {
			// The OkHttpClient comes from the dispatcher's result with an argument array of 0 or 1
			// slots.
			OkHttpClient client = (OkHttpClient) CallDispatcher2.dispatch(this.clientProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeRoute(1591929966, new byte[]{-26}, -1278523248, -1323221653, 421612642, false)) <= 1 ? 0 : 1]);
			return provideRetrofit(client);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Throws the original Throwable without wrapping, so callers see its true type.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
