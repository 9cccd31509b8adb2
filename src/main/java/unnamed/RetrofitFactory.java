/*
 * Provides a Retrofit for Dagger, built by ApiServiceModule.INSTANCE.provideRetrofitSenary rather
 * than the Septenary variant that RetrofitClientFactory uses. get() retrieves the OkHttpClient
 * through a PROVIDER_CALL_ID dispatch on okHttpClientProvider. provideRetrofit then builds
 * Retrofit and returns what the WRAP_CALL_ID dispatch yields for it. No instance is kept between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      return provideRetrofit((OkHttpClient) CallDispatcher2.dispatch(this.okHttpClientProvider
        , CallDispatcher2.PROVIDER_CALL_ID
        , new Object[Integer.parseInt(StringDecoder.decode(824848095, new byte[]{26}, 2144442622, -1474587400, false))
            <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // Rethrows exactly what the dispatch or the module threw, checked or not, so callers of
      // get() see the original exception type.
      throw sneakyThrow(thrown);
    }
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = ApiServiceModule.INSTANCE.provideRetrofitSenary(okHttpClient);
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1030771194, 1559329004, new byte[]{-106},
          371955782, false)) > 0 ? 1 : 0];
      arguments[Integer.parseInt(StringDecoder.decode(824848095, new byte[]{26}, 2144442622, -1474587400, false))
          <= 1 ? 0 : 1] = retrofit;
      return (Retrofit)CallDispatcher2.dispatch(null
        , CallDispatcher2.WRAP_CALL_ID
        , arguments);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each call returns a new factory that holds the given provider.
   */
  public static RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(okHttpClientProvider);
  }

  // Rethrows any throwable from the dispatcher without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
