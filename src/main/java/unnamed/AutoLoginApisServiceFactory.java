/*
 * Supplies an AutoLoginApisService to the dependency graph through Dagger's Factory contract.
 * get() pulls a Retrofit out of the injected provider by dispatching PROVIDER_CALL_ID, then hands
 * it to the static provideAutoLoginApisService. That method builds the service from
 * ApiServiceModule.INSTANCE and passes it through a WRAP_CALL_ID dispatch before returning it.
 * Nothing is cached, so each get() repeats the whole path.
 */
package unnamed;

import com.quasarix.autologin.data.service.AutoLoginApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AutoLoginApisServiceFactory implements Factory<AutoLoginApisService> {
  public final Provider<Retrofit> retrofitProvider;

  public AutoLoginApisServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoLoginApisService get() {
    try {
      // A parsed decoded value sizes the argument array at 0 or 1, and the Retrofit returned by
      // the dispatch is cast before use.
      return provideAutoLoginApisService(
          (Retrofit) CallDispatcher2.dispatch(retrofitProvider, 
              CallDispatcher2.PROVIDER_CALL_ID, 
              new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-105}, 1668138167, 886418952, -251339111,
                  1364120300, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static AutoLoginApisService provideAutoLoginApisService(Retrofit retrofit) {
    try {
      AutoLoginApisService service = ApiServiceModule.INSTANCE.provideAutoLoginApisService(retrofit);
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(914531761, 1658110392, new byte[]{-82},
          1180143050, -1429053283, false)) > 0 ? 1 : 0];
      arguments[Integer.parseInt(StringDecoder.decode(new byte[]{-105}, 1668138167, 886418952, -251339111, 1364120300,
          false)) <= 1 ? 0 : 1] = service;
      // Callers receive the result of this dispatch, not the service built above.
      return (AutoLoginApisService)
          CallDispatcher2.dispatch(null, 
              CallDispatcher2.WRAP_CALL_ID, 
              arguments);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static AutoLoginApisServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AutoLoginApisServiceFactory(retrofitProvider);
  }

  // Rethrows any throwable from the dispatcher without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
