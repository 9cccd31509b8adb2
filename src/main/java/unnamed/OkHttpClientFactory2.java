/*
 * Dagger factory for an OkHttpClient assembled from four dependencies: an HttpLoggingInterceptor,
 * an E2eRequestInterceptor, an E2EResponseInterceptor and an SdkInitializer. get fetches them from
 * their providers in that order through the PROVIDER_GET dispatch and passes them to the static
 * provideOkHttpClient. That method asks HttpClientModule.INSTANCE.provideSecureHttpClient for the
 * client, sends it through the PROVIDES_CHECK dispatch and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<E2eRequestInterceptor> e2eRequestInterceptorProvider;

  /**
   * Supplies the E2EResponseInterceptor, which becomes the third argument passed on to
   * provideSecureHttpClient.
   */
  public final Provider<E2EResponseInterceptor> secondInterceptorProvider;

  /**
   * Supplies the SdkInitializer, which get fetches last and passes as the fourth argument.
   */
  public final Provider<SdkInitializer> sdkInitializerProvider;

  public OkHttpClientFactory2(Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<E2eRequestInterceptor> e2eRequestInterceptorProvider,
      Provider<E2EResponseInterceptor> secondInterceptorProvider,
      Provider<SdkInitializer> sdkInitializerProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.e2eRequestInterceptorProvider = e2eRequestInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.sdkInitializerProvider = sdkInitializerProvider;
  }

  @Override
  public OkHttpClient get() {
    try {
      // Each of the four fetches is a separate dispatch with its own argument array; a fetch that
      // throws stops get before the later providers are reached.
      Object loggingInterceptor = MethodDispatcher.invoke(loggingInterceptorProvider,
          MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.expand(1422497722, -1882225776, -1293669812,
              new byte[]{118}, 1049707374, false)) > 1 ? 1 : 0]);
      HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) loggingInterceptor;
      Object requestInterceptor = MethodDispatcher.invoke(e2eRequestInterceptorProvider,
          MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.expand(1422497722, -1882225776, -1293669812,
              new byte[]{118}, 1049707374, false)) > 1 ? 1 : 0]);
      E2eRequestInterceptor e2eRequestInterceptor = (E2eRequestInterceptor) requestInterceptor;
      Object responseInterceptor = MethodDispatcher.invoke(secondInterceptorProvider,
          MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.expand(1422497722, -1882225776, -1293669812,
              new byte[]{118}, 1049707374, false)) > 1 ? 1 : 0]);
      E2EResponseInterceptor secondInterceptor = (E2EResponseInterceptor) responseInterceptor;
      Object sdkInitializer = MethodDispatcher.invoke(sdkInitializerProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.expand(1422497722, -1882225776, -1293669812,
              new byte[]{118}, 1049707374, false)) <= 1 ? 0 : 1]);
      // Arguments keep the constructor's order (logging, request, response, SDK initializer); each
      // is already cast to its own type, so a wrong provider value fails at the cast before this
      // call.
      return provideOkHttpClient(interceptor, e2eRequestInterceptor, secondInterceptor,
          (SdkInitializer) sdkInitializer);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static OkHttpClientFactory2 create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<E2eRequestInterceptor> e2eRequestInterceptorProvider,
      Provider<E2EResponseInterceptor> secondInterceptorProvider,
      Provider<SdkInitializer> sdkInitializerProvider) {
    return new OkHttpClientFactory2(loggingInterceptorProvider, e2eRequestInterceptorProvider, secondInterceptorProvider, sdkInitializerProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      E2eRequestInterceptor e2eRequestInterceptor, E2EResponseInterceptor secondInterceptor,
      SdkInitializer sdkInitializer) {
    try {
      // Building the client is left entirely to HttpClientModule; this method adds only the
      // dispatch that follows.
      OkHttpClient client = HttpClientModule.INSTANCE.provideSecureHttpClient(loggingInterceptor,
          e2eRequestInterceptor, secondInterceptor, sdkInitializer);
      int methodIndex = MethodDispatcher.PROVIDES_CHECK;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1033671798, new byte[]{-87}, 1913872273,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.expand(1422497722, -1882225776, -1293669812, new byte[]{118},
          1049707374, false)) <= 1 ? 0 : 1] = client;
      // The dispatch has a null receiver and the client in its argument array; its return value is
      // cast to OkHttpClient and returned.
      Object result = MethodDispatcher.invoke(null, methodIndex, args);
      return (OkHttpClient) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
