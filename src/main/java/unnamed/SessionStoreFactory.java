/*
 * Dagger factory producing a TamperDetector from an Application and a CoroutineScope. get()
 * resolves both through CallDispatcher2 with PROVIDER_CALL_ID, the Application first and then the
 * scope, and passes them to provideSessionStore. That method calls
 * AppModule.INSTANCE.provideAppState and returns the dispatcher's result for that value, cast to
 * TamperDetector. Any Throwable from these steps propagates unchanged via rethrow.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SessionStoreFactory implements Factory<TamperDetector> {
	public final Provider<Application> applicationProvider;
	
	/**
	 * Resolved after the application provider on each get() call.
	 */
	public final Provider<CoroutineScope> scopeProvider;
	
	public SessionStoreFactory(Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
		this.applicationProvider = applicationProvider;
		this.scopeProvider = scopeProvider;
	}

	public static TamperDetector provideSessionStore(Application application, CoroutineScope scope) {
		try {
			TamperDetector value = AppModule.INSTANCE.provideAppState(application, scope);
			// The provided value is passed through the call dispatcher before it is returned.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{22}, -1652532876, -1673983680, false)) > 0 ? 1 : 0];
			// The value goes into slot 0 unless the parsed StringDecoder result exceeds 1.
			args[Integer.parseInt(StringDecoder.decodeKey(-1653438341, 653516685, -1417702766, new byte[]{-39}, false)) <= 1 ? 0 : 1] = value;
			Object returnValue = CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
			// The cast throws ClassCastException if the dispatcher result is some other type.
			return (TamperDetector) returnValue;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public static SessionStoreFactory create(Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
		return new SessionStoreFactory(applicationProvider, scopeProvider);
	}

	@Override
	public TamperDetector get() {
		try {
			// Uses "> 1 ? 1 : 0", which yields the same sizes as the next line's "<= 1 ? 0 : 1",
			// so both lookups get arrays of equal length.
			Application application = (Application) CallDispatcher2.dispatch(this.applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(-1653438341, 653516685, -1417702766, new byte[]{-39}, false)) > 1 ? 1 : 0]);
			CoroutineScope scope = (CoroutineScope) CallDispatcher2.dispatch(this.scopeProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeKey(-1653438341, 653516685, -1417702766, new byte[]{-39}, false)) <= 1 ? 0 : 1]);
			return provideSessionStore(application, scope);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * Rethrows any Throwable as-is, bypassing checked-exception wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
