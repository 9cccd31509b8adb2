/*
 * Dagger factory for FaceCertWcmsService, built the same way as the other Retrofit-backed
 * factories here. get() makes one ProviderCallDispatcher call under PROVIDER_GET_CALL_ID on the
 * Retrofit provider, casts the result and hands it to provideFaceCertWcmsService. That method
 * takes the service from ApiServiceModule.INSTANCE.provideFaceCertWcmsService and returns the
 * result of a CHECK_NOT_NULL_CALL_ID dispatch.
 */
package unnamed;

import com.quasarix.auth.data.face.service.FaceCertWcmsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FaceCertWcmsServiceProvider implements Factory<FaceCertWcmsService> {
  public final Provider<Retrofit> retrofitProvider;

  public FaceCertWcmsServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaceCertWcmsService get() {
    try {
      // The length of the empty argument array comes from a decoded number compared with 1.
      Object retrofit = ProviderCallDispatcher.dispatch(retrofitProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{37}, 205221034, -780381426, 1854701633, false))
          <= 1 ? 0 : 1]);
      return provideFaceCertWcmsService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static FaceCertWcmsServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new FaceCertWcmsServiceProvider(retrofitProvider);
  }

  public static FaceCertWcmsService provideFaceCertWcmsService(Retrofit retrofit) {
    try {
      FaceCertWcmsService service = ApiServiceModule.INSTANCE.provideFaceCertWcmsService(retrofit);
      int callId = ProviderCallDispatcher.CHECK_NOT_NULL_CALL_ID;
      // The length is taken from one decoded number, while the index of the service slot repeats
      // the comparison used in get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(76315214, -1028376685, -149319625, new byte[]{-126},
          1652851905, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{37}, 205221034, -780381426, 1854701633, false)) <= 1 ? 0 : 1] = service;
      return (FaceCertWcmsService) ProviderCallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the Throwable unchanged via an unchecked generic cast, so checked exceptions need not
    // be declared or wrapped.
    throw (T) thrown;
  }
}
