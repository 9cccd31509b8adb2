/*
 * Dagger factory for IntroWCMSService. Control runs from get(), which resolves the Retrofit via
 * CallDispatcher2 and PROVIDER_CALL_ID, into provideIntroService. There ApiServiceModule.INSTANCE
 * builds the service, and the instance then goes through the dispatcher again with FACTORY_CALL_ID
 * before it is returned. Failures in either step are rethrown without wrapping.
 */
package unnamed;

import com.quasarix.intro.data.intro.service.IntroWCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntroWCMSServiceFactory implements Factory<IntroWCMSService> {
	/**
	 * Kept for the factory's lifetime and queried on every get().
	 */
	public final Provider<Retrofit> retrofitProvider;
	
	public IntroWCMSServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	public static IntroWCMSService provideIntroService(Retrofit retrofit) {
		try {
			IntroWCMSService value = ApiServiceModule.INSTANCE.provideIntroWcmsService(retrofit);
			// The provided value is passed through the call dispatcher before it is returned.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-111}, -880601324, 902852569, false)) > 0 ? 1 : 0];
			// The value goes to slot 0 unless the parsed StringDecoder result is above 1.
			args[Integer.parseInt(StringDecoder.decodeMask(1531912587, -1775350487, new byte[]{104}, -67175090, -1293727807, false)) <= 1 ? 0 : 1] = value;
			Object returnValue = CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
			// This cast fails with ClassCastException if the dispatcher returns some other type.
			return (IntroWCMSService) returnValue;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public static IntroWCMSServiceFactory create(Provider<Retrofit> retrofitProvider) {
		return new IntroWCMSServiceFactory(retrofitProvider);
	}

	@Override
	public IntroWCMSService get() {
		try {
			// The Retrofit comes from the dispatcher, not from a direct provider call, and its
			// argument array holds 0 or 1 slots.
			Retrofit retrofit = (Retrofit) CallDispatcher2.dispatch(this.retrofitProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeMask(1531912587, -1775350487, new byte[]{104}, -67175090, -1293727807, false)) <= 1 ? 0 : 1]);
			return provideIntroService(retrofit);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The generic throws clause makes the checked exception unchecked in effect, so the original
	 * Throwable propagates.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
