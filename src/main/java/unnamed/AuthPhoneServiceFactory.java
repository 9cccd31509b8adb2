/*
 * Dagger factory for AuthPhoneService. get fetches a Retrofit from the stored provider via the
 * PROVIDER_GET dispatch, then calls the static provideAuthPhoneService. That method builds the
 * service with ApiServiceModule.INSTANCE and passes it through the PROVIDES_CHECK dispatch before
 * returning it.
 */
package unnamed;

import com.quasarix.auth.data.phone.service.AuthPhoneService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthPhoneServiceFactory implements Factory<AuthPhoneService> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthPhoneServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthPhoneService get() {
    try {
      // The fetched object is cast to Retrofit in the next call, so a provider yielding another
      // type fails there with ClassCastException.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.unscramble(-1237676971, new byte[]{-42}, 1793168596,
              1075765835, 1930498053, false)) <= 1 ? 0 : 1]);
      return provideAuthPhoneService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static AuthPhoneServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthPhoneServiceFactory(retrofitProvider);
  }

  public static AuthPhoneService provideAuthPhoneService(Retrofit retrofit) {
    try {
      // provideAuthPhoneService can also be called directly with a Retrofit, skipping the
      // provider, and still runs the same dispatch check below.
      AuthPhoneService service = ApiServiceModule.INSTANCE.provideAuthPhoneService(retrofit);
      int methodIndex = MethodDispatcher.PROVIDES_CHECK;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(-1258616954, 1349579224, new byte[]{-43},
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.unscramble(-1237676971, new byte[]{-42}, 1793168596, 1075765835,
          1930498053, false)) <= 1 ? 0 : 1] = service;
      // The dispatch runs with a null receiver and the service in its argument array; its return
      // value is cast back to AuthPhoneService and returned.
      Object result = MethodDispatcher.invoke(null, methodIndex, args);
      return (AuthPhoneService) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
