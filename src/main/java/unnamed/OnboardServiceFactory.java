/*
 * Supplies an OnboardService to Dagger. get() fetches a Retrofit through the dispatcher's
 * PROVIDER_GET operation, and provideOnboardService builds the service with
 * ApiServiceModule.INSTANCE. It returns the dispatcher's CHECK_PROVIDED result for that service.
 */
package unnamed;

import com.quasarix.intro.data.onboard.service.OnboardService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardServiceFactory implements Factory<OnboardService> {
  /**
   * Asked for a Retrofit on each get() call; the factory keeps no result.
   */
  public final Provider<Retrofit> retrofitProvider;

  public OnboardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardService get() {
    try {
      // The provider is read through the dispatcher; the argument count comes from a decoded constant.
      Retrofit retrofit = (Retrofit) Dispatcher.invoke(retrofitProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-592118641, new byte[]{-55}, 794622241, false)) <= 1
          ? 0 : 1]);
      // If parsing a decoded constant fails, NumberFormatException reaches the catch and is
      // rethrown before this call.
      return provideOnboardService(retrofit);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static OnboardServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new OnboardServiceFactory(retrofitProvider);
  }

  public static OnboardService provideOnboardService(Retrofit retrofit) {
    try {
      OnboardService service = ApiServiceModule.INSTANCE.provideOnboardService(retrofit);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decipherString(2022971083, 1921106039,
          new byte[]{-57}, 3815796, false)) > 0 ? 1 : 0];
      // The size check above and this index check read different decoded constants; a parsed 0 or
      // 1 here writes slot 0.
      args[Integer.parseInt(StringDecoder.decryptString(-592118641, new byte[]{-55}, 794622241, false)) <= 1 ? 0
          : 1] = service;
      return (OnboardService) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the throwable is rethrown as is.
    throw (T) thrown;
  }
}
