/*
 * Dagger factory for the Retrofit instance made by ApiServiceModule.INSTANCE.provideRetrofit.
 * get() makes one ProviderCallDispatcher call under PROVIDER_GET_CALL_ID on the OkHttpClient
 * provider, casts the result and passes it to provideRetrofit. provideRetrofit returns the result
 * of a CHECK_NOT_NULL_CALL_ID dispatch on the built Retrofit. It differs from RetrofitProvider2
 * only in the module method it calls.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      // The empty array's length comes from a decoded number compared with 1.
      Object okHttpClient = ProviderCallDispatcher.dispatch(okHttpClientProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(1290369208, 1710795583, new byte[]{99}, 1562134296,
          1073809055, false)) <= 1 ? 0 : 1]);
      return provideRetrofit((OkHttpClient) okHttpClient);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitProvider(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = ApiServiceModule.INSTANCE.provideRetrofit(okHttpClient);
      int callId = ProviderCallDispatcher.CHECK_NOT_NULL_CALL_ID;
      // The length uses one decoded number, while the slot for retrofit reuses the comparison from
      // get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1237454755, -706636067, new byte[]{-86},
          2104556149, -2113325445, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(1290369208, 1710795583, new byte[]{99}, 1562134296, 1073809055, false))
          <= 1 ? 0 : 1] = retrofit;
      return (Retrofit) ProviderCallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchanged, so checked exceptions escape without wrapping.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
