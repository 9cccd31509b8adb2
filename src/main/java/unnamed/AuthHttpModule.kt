/*
 * Builds the auth OkHttpClient. The E2E request and response interceptors run as application
 * interceptors in that order, and logging runs at network level. The client Dagger injects is
 * whatever SdkInitializer.configureClient returns.
 */
package unnamed

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
object AuthHttpModule {

    @Provides
    fun provideAuthHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        e2eRequestInterceptor: E2eRequestInterceptor,
        e2eResponseInterceptor: E2EResponseInterceptor,
        sdkInitializer: SdkInitializer
    ): OkHttpClient = sdkInitializer.configureClient(
        OkHttpClient.Builder()
            .addInterceptor(e2eRequestInterceptor)
            .addInterceptor(e2eResponseInterceptor)
            .addNetworkInterceptor(loggingInterceptor)
            .build()
    )
}
