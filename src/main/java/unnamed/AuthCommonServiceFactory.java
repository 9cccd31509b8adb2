/*
 * Builds an AuthCommonService for Dagger. get() obtains a Retrofit from its provider through the
 * dispatcher, and provideAuthCommonService turns it into the service through
 * ApiServiceModule.INSTANCE. It then returns whatever the dispatcher's CHECK_PROVIDED operation
 * gives back for it.
 */
package unnamed;

import com.quasarix.auth.data.common.service.AuthCommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthCommonServiceFactory implements Factory<AuthCommonService> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthCommonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthCommonService get() {
    // Integer.parseInt throws NumberFormatException if a decoded string is not an integer; the
    // catch below rethrows it unchanged.
    try {
      // The provider is read through the dispatcher; the argument count comes from a decoded constant.
      Retrofit retrofit = (Retrofit) Dispatcher.invoke(retrofitProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.unscrambleString(-780855034, new byte[]{-54}, -1464547386,
          -266609535, 1121110286, false)) <= 1 ? 0 : 1]);
      // get() and direct static callers share this one construction path.
      return provideAuthCommonService(retrofit);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static AuthCommonServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthCommonServiceFactory(retrofitProvider);
  }

  public static AuthCommonService provideAuthCommonService(Retrofit retrofit) {
    try {
      AuthCommonService service = ApiServiceModule.INSTANCE.provideAuthCommonService(retrofit);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.revealString(new byte[]{41}, 793032398, -412849336,
          714716914, 1723941347, false)) > 0 ? 1 : 0];
      // The size check above reads a different decoded value than this index check; the store
      // needs the index to fall inside the array, whose length is 0 or 1.
      args[Integer.parseInt(StringDecoder.unscrambleString(-780855034, new byte[]{-54}, -1464547386, -266609535,
          1121110286, false)) <= 1 ? 0 : 1] = service;
      // The first argument is null, so this operation is given no target object.
      return (AuthCommonService) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
