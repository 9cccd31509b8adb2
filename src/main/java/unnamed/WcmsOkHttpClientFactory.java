package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provision of the WCMS client: request interceptor and logging, no response interceptor.
 */
public final class WcmsOkHttpClientFactory {
  private WcmsOkHttpClientFactory() {
  }

  public static OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor,
      E2eRequestInterceptor e2eRequestInterceptor, SdkInitializer sdkInitializer) {
    return sdkInitializer.configureClient(new OkHttpClient.Builder()
        .addInterceptor(e2eRequestInterceptor)
        .addNetworkInterceptor(loggingInterceptor)
        .build());
  }
}
