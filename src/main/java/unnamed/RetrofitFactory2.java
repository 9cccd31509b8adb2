/*
 * Builds the Retrofit instance for injection on top of an OkHttpClient. get() fetches the client
 * from its provider through CallDispatcher2 with PROVIDER_CALL_ID. provideRetrofit has
 * ApiServiceModule build the Retrofit, passes it to CallDispatcher2 with FACTORY_CALL_ID and a
 * null target, and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory2 implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory2(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    try {
      return provideRetrofit((OkHttpClient) CallDispatcher2.dispatch(clientProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount12(-1556073968, -1573939561, 759775541, 2081345841, new byte[] { (byte)-24 }, false)) <= 1 ? 0 : 1]));
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Each call makes a new factory around the given provider, so the client is looked up again on
   * every get().
   */
  public static RetrofitFactory2 create(Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory2(clientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    try {
      Retrofit retrofit = ApiServiceModule.INSTANCE.provideRetrofit(client);
      // The array has length 1 only if the parsed count is positive. The slot below is 1 only for
      // a parsed value above 1, and 0 otherwise.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount8(-78756245, -1992212530, new byte[] { (byte)94 }, false)) <= 0 ? 0 : 1];
      args[Integer.parseInt(StringDecoder.decodeCount12(-1556073968, -1573939561, 759775541, 2081345841, new byte[] { (byte)-24 }, false)) <= 1 ? 0 : 1] = retrofit;
      return (Retrofit) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
