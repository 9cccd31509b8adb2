/*
 * Builds a LoginService for Dagger from a Retrofit: get fetches the Retrofit through
 * CallDispatcher with the stored provider, then provideLoginService creates the service via
 * ApiServiceModule and returns whatever CallDispatcher yields for it, cast to LoginService.
 */
package unnamed;

import com.quasarix.intro.data.login.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginServiceFactory implements Factory<LoginService> {
  public final Provider<Retrofit> retrofitProvider;

  public LoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static LoginServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(Retrofit retrofit) {
    try {
      LoginService service = ApiServiceModule.INSTANCE.provideLoginService(retrofit);
      int operation = CallDispatcher.PROVIDES_RESULT_OP;
      // Array length and slot are taken from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(
          1760984368, new byte[]{-90}, 230304385, -295590357, false)) > 0 ? 1 : 0];
      // The slot index is parsed from a different encoded value than the array length; it is 0 for
      // values up to 1 and 1 above that.
      args[Integer.parseInt(StringDecoder.decodeBytesFourth(
          -264601645, -135736576, 1497299570, new byte[]{-38}, 1605593266, false)) <= 1 ? 0 : 1] = service;
      return (LoginService) CallDispatcher.dispatch(null, operation, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public LoginService get() {
    try {
      Object retrofit = CallDispatcher.dispatch(
          retrofitProvider, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(
              -264601645, -135736576, 1497299570, new byte[]{-38}, 1605593266, false)) <= 1 ? 0 : 1]);
      // The Retrofit cast happens here, so a wrong type from the provider throws
      // ClassCastException before the service is built.
      return provideLoginService((Retrofit) retrofit);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Checked throwables leave through here unchanged, with no throws clause needed on the
    // callers.
    throw (T) thrown;
  }
}
