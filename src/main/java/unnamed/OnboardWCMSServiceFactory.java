/*
 * Dagger factory for OnboardWCMSService. get takes a Retrofit from the stored provider through the
 * PROVIDER_GET dispatch and passes it to the static provideOnboardWCMSService. That method gets
 * the service from ApiServiceModule.INSTANCE.provideOnboardWcmsService and returns the result of
 * routing it through the PROVIDES_CHECK dispatch.
 */
package unnamed;

import com.quasarix.intro.data.onboard.service.OnboardWCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardWCMSServiceFactory implements Factory<OnboardWCMSService> {
  public final Provider<Retrofit> retrofitProvider;

  public OnboardWCMSServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardWCMSService get() {
    try {
      // The size of the argument array (0 or 1) is set by comparing a parsed decoded string with
      // 1; a non-numeric value throws NumberFormatException, which is rethrown unchanged.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.resolve(-938634385, 920831959, -930867072, 1121276927,
              new byte[]{125}, false)) <= 1 ? 0 : 1]);
      return provideOnboardWCMSService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static OnboardWCMSServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new OnboardWCMSServiceFactory(retrofitProvider);
  }

  public static OnboardWCMSService provideOnboardWCMSService(Retrofit retrofit) {
    try {
      // The static method can be used without a provider; it still applies the same dispatch
      // before returning.
      OnboardWCMSService service = ApiServiceModule.INSTANCE.provideOnboardWcmsService(retrofit);
      int methodIndex = MethodDispatcher.PROVIDES_CHECK;
      Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(574344796, new byte[]{70}, -869631152,
          -1079569691, -1686455574, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.resolve(-938634385, 920831959, -930867072, 1121276927,
          new byte[]{125}, false)) <= 1 ? 0 : 1] = service;
      // The service reaches the dispatcher with a null receiver, and the dispatcher's return
      // value, cast to OnboardWCMSService, is what gets returned.
      Object result = MethodDispatcher.invoke(null, methodIndex, args);
      return (OnboardWCMSService) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
