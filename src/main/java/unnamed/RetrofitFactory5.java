/*
 * Provides a Retrofit to Dagger. get draws an OkHttpClient through ProviderCallDispatcher from the
 * stored provider and hands it to provide. provide has ApiServiceModule.provideRetrofitQuinary
 * build the Retrofit, routes it through the dispatcher under VERIFY_PROVIDED_CALL_ID, and returns
 * the result. provide and create are static for use without an instance.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory5 implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory5(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      // The argument array has no slots or one, depending on whether a decoded integer is above 1.
      // Text that is not an integer makes parseInt throw NumberFormatException, which the catch
      // rethrows.
      Object okHttpClient = ProviderCallDispatcher.dispatch(okHttpClientProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeWithTrailingKeys(new byte[]{74}, -2037512414, -133330357, -99537006,
          -1141423491, false)) <= 1 ? 0 : 1]);
      return provide((OkHttpClient) okHttpClient);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static Retrofit provide(OkHttpClient okHttpClient) {
    try {
      Retrofit retrofit = ApiServiceModule.INSTANCE.provideRetrofitQuinary(okHttpClient);
      // Argument array size and slot position come from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourSplitKeys(-1486026314, 1668567589, new byte[]{68}, 918730952,
          522746507, false)) > 0 ? 1 : 0];
      // The index is 0 or 1 from a second decoded comparison. It must fall inside the length
      // chosen above, or the store throws ArrayIndexOutOfBoundsException.
      args[Integer.parseInt(StringDecoder.decodeWithTrailingKeys(new byte[]{74}, -2037512414, -133330357, -99537006, -1141423491, false))
          <= 1 ? 0 : 1] = retrofit;
      return (Retrofit) ProviderCallDispatcher.dispatch(null, ProviderCallDispatcher.VERIFY_PROVIDED_CALL_ID, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static RetrofitFactory5 create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory5(okHttpClientProvider);
  }

  /**
   * Rethrows any Throwable as is. The erased cast to T lets checked exceptions through without a
   * throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
