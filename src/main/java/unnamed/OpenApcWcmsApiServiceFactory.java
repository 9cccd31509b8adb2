/*
 * Supplies an OpenApcWcmsApiService to Dagger. get resolves Retrofit through
 * Dispatcher.PROVIDER_GET, and provideOpenApcWcmsApiService passes it to
 * ApiServiceModule.INSTANCE. The module's result goes through Dispatcher.CHECK_NOT_NULL before it
 * is returned.
 */
package unnamed;

import com.quasarix.monimopay.data.api.OpenApcWcmsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OpenApcWcmsApiServiceFactory implements Factory<OpenApcWcmsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public OpenApcWcmsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenApcWcmsApiService get() {
    try {
      return provideOpenApcWcmsApiService((Retrofit) Dispatcher.dispatch(retrofitProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringCipher.decode(-68122460, -75297109, 2126026799, new byte[]{16}, 228677999, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static OpenApcWcmsApiService provideOpenApcWcmsApiService(Retrofit retrofit) {
    try {
      OpenApcWcmsApiService service = ApiServiceModule.INSTANCE.provideOpenApcWcmsApiService(retrofit);
      int method = Dispatcher.CHECK_NOT_NULL;
      // The length is 1 or 0 depending on whether this parsed value exceeds 0. The index on the
      // next line is 0 or 1 depending on whether a different parsed value exceeds 1.
      Object[] args = new Object[Integer.parseInt(StringCipher.decode(2001601322, 115544540, new byte[]{-41}, 267390879, -1717310889, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringCipher.decode(-68122460, -75297109, 2126026799, new byte[]{16}, 228677999, false)) <= 1 ? 0 : 1] = service;
      return (OpenApcWcmsApiService) Dispatcher.dispatch(null, method, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Only wraps the provider; nothing is resolved until get runs.
   */
  public static OpenApcWcmsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new OpenApcWcmsApiServiceFactory(retrofitProvider);
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
