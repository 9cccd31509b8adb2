/*
 * Supplies an AffiliateQuasarixApisService to Dagger by resolving Retrofit from the held provider
 * and passing it to ApiServiceModule.INSTANCE. Provider access and the not-null check both go
 * through Dispatcher, which takes a target, a method constant and an argument array. Any throwable
 * raised along the way leaves unchanged through rethrow.
 */
package unnamed;

import com.quasarix.affiliate.data.service.AffiliateQuasarixApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds AffiliateQuasarixApisService from Retrofit through ApiServiceModule.INSTANCE. Each get call
 * resolves Retrofit and calls the module again.
 */
public final class AffiliateQuasarixApisServiceFactory implements Factory<AffiliateQuasarixApisService> {
  /**
   * Read on every get call; nothing from it is cached in this class.
   */
  public final Provider<Retrofit> retrofitProvider;

  public AffiliateQuasarixApisServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffiliateQuasarixApisService get() {
    try {
      return provideAffiliateQuasarixApisService((Retrofit) Dispatcher.dispatch(retrofitProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringCipher.decode(920496067, new byte[]{-68}, -1168281396, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Static so a component can call it with a Retrofit it already holds. The module's result goes
   * through Dispatcher.CHECK_NOT_NULL, and callers get what that dispatch returns.
   */
  public static AffiliateQuasarixApisService provideAffiliateQuasarixApisService(Retrofit retrofit) {
    try {
      AffiliateQuasarixApisService service = ApiServiceModule.INSTANCE.provideAffiliateQuasarixApisService(retrofit);
      int method = Dispatcher.CHECK_NOT_NULL;
      Object[] args = new Object[Integer.parseInt(StringCipher.decode(275536285, -1827719104, 287225334, new byte[]{29}, 724999839, false)) > 0 ? 1 : 0];
      // The array length and this slot index come from two separate Integer.parseInt results of
      // StringCipher.decode. The length is 1 when the first value exceeds 0, and the index is 1
      // when the second exceeds 1.
      args[Integer.parseInt(StringCipher.decode(920496067, new byte[]{-68}, -1168281396, false)) <= 1 ? 0 : 1] = service;
      return (AffiliateQuasarixApisService) Dispatcher.dispatch(null, method, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static AffiliateQuasarixApisServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AffiliateQuasarixApisServiceFactory(retrofitProvider);
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as is, checked or not. The
    // RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
