/*
 * Supplies an AuthCardService built from a Retrofit instance. get obtains the Retrofit from its
 * provider through MethodDispatcher. provideAuthCardService has ApiServiceModule create the
 * service, then passes it through MethodDispatcher and casts the returned object.
 */
package unnamed;

import com.quasarix.auth.data.card.service.AuthCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthCardServiceFactory2 implements Factory<AuthCardService> {
	public final Provider<Retrofit> retrofitProvider;

	public AuthCardServiceFactory2(Provider<Retrofit> provider) {
		this.retrofitProvider = provider;
	}

	public static AuthCardService provideAuthCardService(Retrofit retrofit) {
		try {
			AuthCardService service = ApiServiceModule.INSTANCE.provideAuthCardService(retrofit);
			int method = MethodDispatcher.PROVIDED_VALUE_METHOD;
			// The slot count comes from a parsed decoded string: one if it is positive and zero
			// otherwise. The index on the next line is derived from a different decoded string.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1022079127, 1868183875, 441703004, new byte[]{70}, 1482886649, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeString(595177815, 978737120, 1403271514, new byte[]{94}, false)) <= 1 ? 0 : 1] = service;
			return (AuthCardService) MethodDispatcher.invoke(null, method, args);
		} catch (Throwable thrown) {
			// The declared return type lets this throw statement end the path for the compiler,
			// while the caught throwable itself reaches the caller unwrapped.
			throw rethrow(thrown);
		}
	}

	public static AuthCardServiceFactory2 create(Provider<Retrofit> provider) {
		return new AuthCardServiceFactory2(provider);
	}

	@Override // javax.inject.Provider
	public AuthCardService get() {
		try {
			return provideAuthCardService((Retrofit) MethodDispatcher.invoke(this.retrofitProvider, MethodDispatcher.PROVIDER_GET_METHOD,
					new Object[Integer.parseInt(StringDecoder.decodeString(595177815, 978737120, 1403271514, new byte[]{94}, false)) <= 1 ? 0 : 1]));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
