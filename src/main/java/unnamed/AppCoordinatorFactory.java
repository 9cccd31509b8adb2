/*
 * Dagger factory that builds a TmsManager from an Application. get() fetches the Application by
 * sending the provider through CallDispatcher2 with PROVIDER_CALL_ID. provideAppCoordinator then
 * asks AppModule.INSTANCE.provideStorage for the value, dispatches it with FACTORY_CALL_ID, and
 * returns the dispatcher's result cast to TmsManager. The constructor and create() only store the
 * provider, so no work happens until get() runs.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCoordinatorFactory implements Factory<TmsManager> {
	/**
	 * Read on every get() call; the factory keeps no cached result.
	 */
	public final Provider<Application> applicationProvider;
	
	public AppCoordinatorFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	public static TmsManager provideAppCoordinator(Application application) {
		try {
			TmsManager value = AppModule.INSTANCE.provideStorage(application);
			// The provided value is passed through the call dispatcher before it is returned.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCode(-1930221184, 1935814936, 1208629225, -1072266773, new byte[]{-74}, false)) > 0 ? 1 : 0];
			// The slot index is 0 unless the parsed StringDecoder result exceeds 1, so a
			// one-element array gets the value in its only slot.
			args[Integer.parseInt(StringDecoder.decodeCode(1196810094, 453673273, -217859777, 773534018, new byte[]{-13}, false)) <= 1 ? 0 : 1] = value;
			// No receiver object is passed here, unlike get(), which dispatches on the provider.
			Object returnValue = CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
			return (TmsManager) returnValue;
		} catch (Throwable ex) {
			// The throw statement exists only for flow analysis, because rethrow never returns
			// normally.
			throw rethrow(ex);
		}
	}

	public static AppCoordinatorFactory create(Provider<Application> applicationProvider) {
		return new AppCoordinatorFactory(applicationProvider);
	}

	@Override
	public TmsManager get() {
		try {
			Application application = (Application) CallDispatcher2.dispatch(this.applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCode(1196810094, 453673273, -217859777, 773534018, new byte[]{-13}, false)) <= 1 ? 0 : 1]);
			return provideAppCoordinator(application);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The cast to T is unchecked and erased at runtime, so the original Throwable, checked or not,
	 * escapes unwrapped with its type and stack trace intact.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
