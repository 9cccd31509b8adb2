/*
 * Produces a Retrofit instance for Dagger from an OkHttpClient. get() obtains the client from its
 * provider via a PROVIDER_CALL_ID dispatch and calls provideRetrofit. provideRetrofit builds
 * Retrofit with ApiServiceModule.INSTANCE.provideRetrofitSeptenary and returns the result of a
 * WRAP_CALL_ID dispatch on it. Each get() builds a new instance.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitClientFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      return provideRetrofit((OkHttpClient) CallDispatcher2.dispatch(okHttpClientProvider, 
          CallDispatcher2.PROVIDER_CALL_ID, 
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{58}, -10768679, -1893166907, false)) <= 1 ? 0
              : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * This is static, so it can be called with a client directly, without a factory instance or
   * provider.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = ApiServiceModule.INSTANCE.provideRetrofitSeptenary(okHttpClient);
      // A parsed decoded value sizes this at 0 or 1. The store below must land inside that length
      // or it throws, and the catch rethrows the exception unchanged.
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1701228695, 1196907002, new byte[]{-49},
          1840381022, 1839366876, false)) > 0 ? 1 : 0];
      arguments[Integer.parseInt(StringDecoder.decode(new byte[]{58}, -10768679, -1893166907, false)) <= 1 ? 0 : 1]
          = retrofit;
      return (Retrofit)
          CallDispatcher2.dispatch(null, 
              CallDispatcher2.WRAP_CALL_ID, 
              arguments);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static RetrofitClientFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitClientFactory(okHttpClientProvider);
  }

  // Rethrows any throwable from the dispatcher without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
