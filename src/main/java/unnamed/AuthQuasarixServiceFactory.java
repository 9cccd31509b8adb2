/*
 * Supplies AuthQuasarixService to Dagger. get draws a Retrofit from the stored provider through
 * ProviderCallDispatcher and passes it to provide. provide asks ApiServiceModule for the service,
 * routes it through the dispatcher under VERIFY_PROVIDED_CALL_ID, and returns the result cast back
 * to the service type. provide and create are static, so callers can build the service or the
 * factory without an instance.
 */
package unnamed;

import com.quasarix.auth.data.monimocert.service.AuthQuasarixService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds AuthQuasarixService from a Retrofit provider.
 */
public final class AuthQuasarixServiceFactory implements Factory<AuthQuasarixService> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthQuasarixServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthQuasarixService get() {
    try {
      // The argument array has either no slots or one, chosen by comparing a decoded integer with
      // 1. If the decoded text is not an integer, parseInt throws NumberFormatException, and the
      // catch below passes it on.
      Object retrofit = ProviderCallDispatcher.dispatch(retrofitProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeWithTrailingKeys(new byte[]{124}, -1700649732, -868409572, -2115663329,
          938129953, false)) <= 1 ? 0 : 1]);
      return provide((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static AuthQuasarixService provide(Retrofit retrofit) {
    try {
      AuthQuasarixService service = ApiServiceModule.INSTANCE.provideAuthQuasarixService(retrofit);
      // Argument array size and slot position come from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourSplitKeys(-214351803, 1636266151, new byte[]{-98}, 1796187849,
          -580523130, false)) > 0 ? 1 : 0];
      // The index (0 or 1) must fall inside the length chosen above, or this store throws
      // ArrayIndexOutOfBoundsException.
      args[Integer.parseInt(StringDecoder.decodeWithTrailingKeys(new byte[]{124}, -1700649732, -868409572, -2115663329, 938129953, false))
          <= 1 ? 0 : 1] = service;
      return (AuthQuasarixService) ProviderCallDispatcher.dispatch(null, ProviderCallDispatcher.VERIFY_PROVIDED_CALL_ID, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static AuthQuasarixServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthQuasarixServiceFactory(retrofitProvider);
  }

  /**
   * Rethrows any Throwable unwrapped, checked ones included. The cast to T is erased at runtime,
   * so no throws clause is needed.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
