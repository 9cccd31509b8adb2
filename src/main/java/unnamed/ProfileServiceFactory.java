/*
 * Creates ProfileService instances for Dagger: get asks the stored Retrofit provider through
 * CallDispatcher, and provideProfileService builds the service with ApiServiceModule, sends it
 * through CallDispatcher with no target and returns the result cast to ProfileService.
 */
package unnamed;

import com.quasarix.profile.data.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileServiceFactory implements Factory<ProfileService> {
  public final Provider<Retrofit> retrofitProvider;

  public ProfileServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileService provideProfileService(Retrofit retrofit) {
    try {
      ProfileService service = ApiServiceModule.INSTANCE.provideProfileService(retrofit);
      int operation = CallDispatcher.PROVIDES_RESULT_OP;
      // Array length and slot are taken from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(
          new byte[]{24}, 982471257, 530649860, 2029653008, false)) > 0 ? 1 : 0];
      // The same encoded value also sizes the argument array in get, so both methods depend on one
      // parsed number; 1 or less picks slot 0 here.
      args[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(
          -1535371865, new byte[]{-60}, 151707461, 1253238797, false)) <= 1 ? 0 : 1] = service;
      return (ProfileService) CallDispatcher.dispatch(null, operation, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static ProfileServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileServiceFactory(retrofitProvider);
  }

  @Override
  public ProfileService get() {
    try {
      // Throwables from the provider or dispatcher, including ClassCastException from the Retrofit
      // cast below, reach the catch and are rethrown unchanged.
      Object retrofit = CallDispatcher.dispatch(
          retrofitProvider, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(
              -1535371865, new byte[]{-60}, 151707461, 1253238797, false)) <= 1 ? 0 : 1]);
      return provideProfileService((Retrofit) retrofit);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The generic T is inferred as RuntimeException at each call site, so this throws checked
    // exceptions without declaring them.
    throw (T) thrown;
  }
}
