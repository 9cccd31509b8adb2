/*
 * Supplies a TokenService to Dagger. get() reads a Retrofit through Dispatcher.invoke, and
 * provideTokenService builds the service with ApiServiceModule.INSTANCE. It then returns the
 * result of passing that service to the dispatcher's CHECK_PROVIDED operation.
 */
package unnamed;

import com.quasarix.token.data.service.TokenService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokenServiceFactory implements Factory<TokenService> {
  /**
   * Called on every get(); nothing is cached between calls.
   */
  public final Provider<Retrofit> retrofitProvider;

  public TokenServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenService get() {
    try {
      // The provider is read through the dispatcher; the argument count comes from a decoded constant.
      Retrofit retrofit = (Retrofit) Dispatcher.invoke(retrofitProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.revealString(new byte[]{93}, 536208750, -989577561, -1633210855,
          806639048, false)) <= 1 ? 0 : 1]);
      // Failures inside the static method are already rethrown there and pass through this catch
      // unchanged.
      return provideTokenService(retrofit);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Plain construction with no checks on the provider.
   */
  public static TokenServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TokenServiceFactory(retrofitProvider);
  }

  public static TokenService provideTokenService(Retrofit retrofit) {
    try {
      TokenService service = ApiServiceModule.INSTANCE.provideTokenService(retrofit);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-42}, 218816502, 1233428280,
          false)) > 0 ? 1 : 0];
      // The store needs the index to fall inside the array sized above, whose length is either 0
      // or 1.
      args[Integer.parseInt(StringDecoder.revealString(new byte[]{93}, 536208750, -989577561, -1633210855, 806639048,
          false)) <= 1 ? 0 : 1] = service;
      return (TokenService) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows checked exceptions without a wrapper.
    throw (T) thrown;
  }
}
