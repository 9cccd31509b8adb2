/*
 * Supplies a Retrofit to Dagger. get dispatches PROVIDER_CALL_ID on okHttpClientProvider for an
 * OkHttpClient. provideRetrofit has ApiServiceModule.INSTANCE.provideRetrofitQuaternary build the
 * Retrofit from it, then returns the CallDispatcher2 result for PROVIDE_CALL_ID with that Retrofit
 * as argument.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory4 implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory4(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      Object okHttpClient = CallDispatcher2.dispatch(okHttpClientProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeConstant(-27187291, -1915387304, -291036615, new byte[]{34}, false)) <= 1 ? 0 : 1]);
      return provideRetrofit((OkHttpClient) okHttpClient);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static RetrofitFactory4 create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory4(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = ApiServiceModule.INSTANCE.provideRetrofitQuaternary(okHttpClient);
      // The length comes from the parsed decodeText value and the slot on the next line from
      // decodeConstant; each ternary yields 0 or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(209789376, new byte[]{47}, -1143905810, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeConstant(-27187291, -1915387304, -291036615, new byte[]{34}, false)) <= 1 ? 0 : 1] = retrofit;
      return (Retrofit) CallDispatcher2.dispatch(null, CallDispatcher2.PROVIDE_CALL_ID, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws the caught Throwable as is. The erased cast lets checked exceptions escape get and
   * provideRetrofit without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
