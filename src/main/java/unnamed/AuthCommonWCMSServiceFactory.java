/*
 * Dagger factory that produces an AuthCommonWCMSService from a Retrofit instance. get pulls the
 * Retrofit from its provider through MethodDispatcher and passes it to the static
 * provideAuthCommonWCMSService. That method asks ApiServiceModule.INSTANCE for the service and
 * returns it only after routing it through the PROVIDES_CHECK dispatch.
 */
package unnamed;

import com.quasarix.auth.data.common.service.AuthCommonWCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthCommonWCMSServiceFactory implements Factory<AuthCommonWCMSService> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthCommonWCMSServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthCommonWCMSService get() {
    try {
      // The provider's get is reached through the PROVIDER_GET dispatch; the size of the argument
      // array (0 or 1) comes from a parsed decoded string, and the result is cast to Retrofit for
      // the next step.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.unscramble(566278962, new byte[]{-110}, 2002053907,
              -391295969, -1315848592, false)) <= 1 ? 0 : 1]);
      return provideAuthCommonWCMSService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static AuthCommonWCMSServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthCommonWCMSServiceFactory(retrofitProvider);
  }

  public static AuthCommonWCMSService provideAuthCommonWCMSService(Retrofit retrofit) {
    try {
      AuthCommonWCMSService service = ApiServiceModule.INSTANCE.provideAuthCommonWcmsService(retrofit);
      int methodIndex = MethodDispatcher.PROVIDES_CHECK;
      Object[] args = new Object[Integer.parseInt(StringDecoder.expand(751756154, 1619697329, 410536805,
          new byte[]{-68}, -299506471, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.unscramble(566278962, new byte[]{-110}, 2002053907, -391295969,
          -1315848592, false)) <= 1 ? 0 : 1] = service;
      // The service goes to the PROVIDES_CHECK dispatch with a null receiver; the value that comes
      // back, not the original reference, is what gets cast and returned.
      Object result = MethodDispatcher.invoke(null, methodIndex, args);
      return (AuthCommonWCMSService) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
