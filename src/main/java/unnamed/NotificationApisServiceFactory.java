/*
 * Dagger factory supplying NotificationApisService. get() resolves a Retrofit by dispatching on
 * the stored provider, then hands it to provideNotificationApis. That method gets the service from
 * ApiServiceModule.INSTANCE, passes it through CallDispatcher2 with FACTORY_CALL_ID, and returns
 * the dispatcher's result cast to NotificationApisService. Any Throwable, including checked ones,
 * propagates unchanged via rethrow.
 */
package unnamed;

import com.quasarix.notification.data.service.NotificationApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationApisServiceFactory implements Factory<NotificationApisService> {
	/**
	 * Holds no cached Retrofit; each get() asks the dispatcher anew.
	 */
	public final Provider<Retrofit> retrofitProvider;
	
	public NotificationApisServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	public static NotificationApisService provideNotificationApis(Retrofit retrofit) {
		try {
			NotificationApisService value = ApiServiceModule.INSTANCE.provideNotificationApisService(retrofit);
			// The provided value is passed through the call dispatcher before it is returned.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBlob(1239949427, -1952098519, -1127008094, new byte[]{-34}, 362050195, false)) > 0 ? 1 : 0];
			// Index 0 is used unless the parsed StringDecoder result exceeds 1.
			args[Integer.parseInt(StringDecoder.decodeKey(213105243, -1373545747, -1861540442, new byte[]{89}, false)) <= 1 ? 0 : 1] = value;
			Object returnValue = CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
			// The cast result, not necessarily the object built above, is what callers receive.
			return (NotificationApisService) returnValue;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public static NotificationApisServiceFactory create(Provider<Retrofit> retrofitProvider) {
		return new NotificationApisServiceFactory(retrofitProvider);
	}

	@Override
	public NotificationApisService get() {
		try {
			// The dispatcher's return value is cast to Retrofit, and the cast throws
			// ClassCastException on any other type.
			Retrofit retrofit = (Retrofit) CallDispatcher2.dispatch(this.retrofitProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(213105243, -1373545747, -1861540442, new byte[]{89}, false)) <= 1 ? 0 : 1]);
			return provideNotificationApis(retrofit);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Since rethrow never returns, the RuntimeException return type only lets callers write throw
	 * rethrow(ex).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
