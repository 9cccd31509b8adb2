/*
 * Supplies AffiliateStockApisService to Dagger. get obtains a Retrofit by dispatching
 * PROVIDER_CALL_ID on the stored provider. provideAffiliateStockApisService then has
 * ApiServiceModule.INSTANCE build the service, passes it through CallDispatcher2 with
 * PROVIDE_CALL_ID and returns that result. Every Throwable along the way is rethrown unchanged.
 */
package unnamed;

import com.quasarix.affiliate.data.service.AffiliateStockApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AffiliateStockApisServiceFactory implements Factory<AffiliateStockApisService> {
  public final Provider<Retrofit> provider;

  public AffiliateStockApisServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public AffiliateStockApisService get() {
    try {
      // The argument array has length 0 or 1, chosen by comparing a number parsed from
      // StringDecoder output with 1.
      Object retrofit = CallDispatcher2.dispatch(provider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-79}, 1442983511, 1288276513, false)) <= 1 ? 0 : 1]);
      return provideAffiliateStockApisService((Retrofit) retrofit);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static AffiliateStockApisServiceFactory create(Provider<Retrofit> provider) {
    return new AffiliateStockApisServiceFactory(provider);
  }

  public static AffiliateStockApisService provideAffiliateStockApisService(Retrofit retrofit) {
    try {
      AffiliateStockApisService service = ApiServiceModule.INSTANCE.provideAffiliateStockApisService(retrofit);
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-213636639, 1314350281, 540725693, 243440303, new byte[]{-111}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-79}, 1442983511, 1288276513, false)) <= 1 ? 0 : 1] = service;
      return (AffiliateStockApisService) CallDispatcher2.dispatch(null, CallDispatcher2.PROVIDE_CALL_ID, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws the caught Throwable itself. The cast to T is erased, so checked exceptions escape
   * unwrapped, and the RuntimeException return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
