/*
 * Dagger factory for a second Retrofit, made by ApiServiceModule.INSTANCE.provideRetrofitSecondary
 * from an injected OkHttpClient. get() makes one ProviderCallDispatcher call under
 * PROVIDER_GET_CALL_ID on the client provider, casts the result and passes it to provideRetrofit.
 * That method returns the result of a CHECK_NOT_NULL_CALL_ID dispatch, so the two Retrofit
 * factories differ only in the module method used.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider2 implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider2(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      // The empty argument array's length depends on a decoded number tested against 1.
      Object okHttpClient = ProviderCallDispatcher.dispatch(okHttpClientProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(854934856, 402989769, 208362771, -1929655849,
          new byte[]{-109}, false)) <= 1 ? 0 : 1]);
      return provideRetrofit((OkHttpClient) okHttpClient);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static RetrofitProvider2 create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitProvider2(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = ApiServiceModule.INSTANCE.provideRetrofitSecondary(okHttpClient);
      int callId = ProviderCallDispatcher.CHECK_NOT_NULL_CALL_ID;
      // The length comes from its own decoded number, and the slot for retrofit reuses get()'s
      // comparison.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1703157333, 1939021733, new byte[]{85}, false)) > 0
          ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(854934856, 402989769, 208362771, -1929655849, new byte[]{-109}, false))
          <= 1 ? 0 : 1] = retrofit;
      return (Retrofit) ProviderCallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the caught Throwable as is through an unchecked generic cast, keeping its original
    // type.
    throw (T) thrown;
  }
}
