/*
 * Dagger factory for FaceCertService, built on an injected Retrofit. get() makes one
 * ProviderCallDispatcher call under PROVIDER_GET_CALL_ID on the Retrofit provider and feeds the
 * cast result to provideFaceCertService. That method takes the service from
 * ApiServiceModule.INSTANCE.provideFaceCertService and returns the result of a
 * CHECK_NOT_NULL_CALL_ID dispatch. Failures are rethrown unchanged.
 */
package unnamed;

import com.quasarix.auth.data.face.service.FaceCertService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FaceCertServiceProvider implements Factory<FaceCertService> {
  public final Provider<Retrofit> retrofitProvider;

  public FaceCertServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaceCertService get() {
    try {
      // The empty array's length depends on a decoded number tested against 1.
      Object retrofit = ProviderCallDispatcher.dispatch(retrofitProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-573529753, 1810958223, 2124482116, new byte[]{45},
          -496311617, false)) <= 1 ? 0 : 1]);
      return provideFaceCertService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static FaceCertServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new FaceCertServiceProvider(retrofitProvider);
  }

  public static FaceCertService provideFaceCertService(Retrofit retrofit) {
    try {
      FaceCertService service = ApiServiceModule.INSTANCE.provideFaceCertService(retrofit);
      int callId = ProviderCallDispatcher.CHECK_NOT_NULL_CALL_ID;
      // The array's length and the service's slot come from two separately decoded numbers, and
      // the slot reuses the comparison from get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1596323041, new byte[]{-98}, 1862632375, 9265978,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(-573529753, 1810958223, 2124482116, new byte[]{45}, -496311617, false))
          <= 1 ? 0 : 1] = service;
      return (FaceCertService) ProviderCallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Passes any Throwable, checked or not, straight to the caller through an unchecked cast.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
