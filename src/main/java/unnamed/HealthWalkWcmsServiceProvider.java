/*
 * Dagger factory for HealthWalkWCMSService, backed by an injected Retrofit. get() makes one
 * ProviderCallDispatcher call under PROVIDER_GET_CALL_ID on the Retrofit provider, casts the
 * result and hands it to provideHealthWalkWcmsService. That method obtains the service from
 * ApiServiceModule.INSTANCE.provideHealthWalkWcmsService and returns the result of a
 * CHECK_NOT_NULL_CALL_ID dispatch.
 */
package unnamed;

import com.quasarix.health.data.service.HealthWalkWCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HealthWalkWcmsServiceProvider implements Factory<HealthWalkWCMSService> {
  public final Provider<Retrofit> retrofitProvider;

  public HealthWalkWcmsServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HealthWalkWCMSService get() {
    try {
      // The empty argument array's length depends on a decoded number tested against 1.
      Object retrofit = ProviderCallDispatcher.dispatch(retrofitProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{14}, 2000456411, 1626739103, -309569108, false))
          <= 1 ? 0 : 1]);
      return provideHealthWalkWcmsService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static HealthWalkWcmsServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new HealthWalkWcmsServiceProvider(retrofitProvider);
  }

  public static HealthWalkWCMSService provideHealthWalkWcmsService(Retrofit retrofit) {
    try {
      HealthWalkWCMSService service = ApiServiceModule.INSTANCE.provideHealthWalkWcmsService(retrofit);
      int callId = ProviderCallDispatcher.CHECK_NOT_NULL_CALL_ID;
      // The array's length comes from its own decoded number, and the slot for service reuses
      // get()'s comparison.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-842663404, 129572085, new byte[]{80}, 1277008890,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{14}, 2000456411, 1626739103, -309569108, false)) <= 1 ? 0 : 1] = service;
      return (HealthWalkWCMSService) ProviderCallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows the caught Throwable unchanged, so callers see the original exception type rather
   * than a wrapper.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
