/*
 * Supplies an E2EKeyManager to the injection graph. get asks the stored Application provider for
 * its value through MethodDispatcher. provideApplicationService then builds the manager with
 * AppModule2, sends it through MethodDispatcher once more and casts whatever comes back.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationServiceFactory implements Factory<E2EKeyManager> {
    public final Provider<Application> application;

    public ApplicationServiceFactory(Provider<Application> provider) {
		this.application = provider;
	}

	public static E2EKeyManager provideApplicationService(Application application) {
		try {
			E2EKeyManager keyManager = AppModule2.INSTANCE.provideDeviceInfo(application);
			int method = MethodDispatcher.PROVIDED_VALUE_METHOD;
			// The array gets one slot when the parsed decoded string is positive and none
			// otherwise. The store on the next line computes its own index, which must fall inside
			// that length.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(-901112715, 472709949, -147815078, new byte[]{-97}, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-40}, -972024567, -1355021188, 1082384102, -1447439981, false)) <= 1 ? 0 : 1] = keyManager;
			return (E2EKeyManager) MethodDispatcher.invoke(null, method, args);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static ApplicationServiceFactory create(Provider<Application> provider) {
		return new ApplicationServiceFactory(provider);
    }

	@Override // javax.inject.Provider
	public E2EKeyManager get() {
		try {
			return provideApplicationService((Application) MethodDispatcher.invoke(this.application, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-40}, -972024567, -1355021188, 1082384102, -1447439981, false)) <= 1 ? 0 : 1]));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so this cast is never checked at runtime, and the throwable leaves as it
		// is, checked or not.
		throw (T) thrown;
	}
}
