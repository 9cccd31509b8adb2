/*
 * Supplies an AffiliateFireApisService for Dagger injection. get() reads a Retrofit from the held
 * provider through Dispatcher.invoke. The static provide method then builds the service with
 * ApiServiceModule.INSTANCE and passes it through the dispatcher again before returning it. Every
 * throwable is rethrown as is.
 */
package unnamed;

import com.quasarix.affiliate.data.service.AffiliateFireApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliateFireApisServiceFactory implements Factory<AffiliateFireApisService> {
  /**
   * Read on every get() call; nothing is cached here.
   */
  public final Provider<Retrofit> retrofitProvider;

  public AffiliateFireApisServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffiliateFireApisService get() {
    try {
      // The provider is read through the dispatcher; the argument count comes from a decoded constant.
      Retrofit retrofit = (Retrofit) Dispatcher.invoke(retrofitProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.resolveString(-734940903, 1484514756, new byte[]{119},
          -989912651, -1241728254, false)) <= 1 ? 0 : 1]);
      return provideAffiliateFireApisService(retrofit);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static AffiliateFireApisServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AffiliateFireApisServiceFactory(retrofitProvider);
  }

  public static AffiliateFireApisService provideAffiliateFireApisService(Retrofit retrofit) {
    try {
      AffiliateFireApisService service = ApiServiceModule.INSTANCE.provideAffiliateFireApisService(retrofit);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.readString(926127282, -973922093, -1937760629,
          1175974604, new byte[]{2}, false)) > 0 ? 1 : 0];
      // A parsed value of 0 or 1 stores into slot 0; a larger value would pick slot 1.
      args[Integer.parseInt(StringDecoder.resolveString(-734940903, 1484514756, new byte[]{119}, -989912651,
          -1241728254, false)) <= 1 ? 0 : 1] = service;
      // Callers receive the dispatcher's return value, cast, not the module's object directly.
      return (AffiliateFireApisService) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The cast erases to Throwable, so checked exceptions pass out unwrapped; the RuntimeException
   * return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
