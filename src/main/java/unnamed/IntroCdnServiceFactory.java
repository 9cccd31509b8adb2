/*
 * Dagger factory for IntroCdnService. get retrieves a Retrofit through the PROVIDER_GET dispatch
 * on its provider and passes it to the static provideIntroCdnService. That method creates the
 * service via ApiServiceModule.INSTANCE and returns what the PROVIDES_CHECK dispatch gives back.
 */
package unnamed;

import com.quasarix.intro.data.intro.service.IntroCdnService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntroCdnServiceFactory implements Factory<IntroCdnService> {
  public final Provider<Retrofit> retrofitProvider;

  public IntroCdnServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntroCdnService get() {
    try {
      // The argument array for the provider fetch is 0 or 1 long, depending on whether a parsed
      // decoded string is at most 1.
      Object retrofit = MethodDispatcher.invoke(retrofitProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.reveal(-1877227738, new byte[]{-7}, 1997080631, 162015869,
              false)) <= 1 ? 0 : 1]);
      return provideIntroCdnService((Retrofit) retrofit);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static IntroCdnServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new IntroCdnServiceFactory(retrofitProvider);
  }

  public static IntroCdnService provideIntroCdnService(Retrofit retrofit) {
    try {
      // The service is created by ApiServiceModule.INSTANCE; this factory adds only the dispatch
      // step below.
      IntroCdnService service = ApiServiceModule.INSTANCE.provideIntroCdnService(retrofit);
      int methodIndex = MethodDispatcher.PROVIDES_CHECK;
      Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(-351603062, new byte[]{84},
          -2139051526, -1171135991, -1082301408, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.reveal(-1877227738, new byte[]{-7}, 1997080631, 162015869, false))
          <= 1 ? 0 : 1] = service;
      // Any throwable from the dispatch, checked or not, reaches the catch and is rethrown
      // unchanged.
      Object result = MethodDispatcher.invoke(null, methodIndex, args);
      return (IntroCdnService) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
