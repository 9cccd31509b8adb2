/*
 * Dagger module that supplies the authenticated OkHttpClient by passing its interceptors and SDK
 * initializer to AuthHttpModule.
 */
package unnamed

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
object HttpClientModule {

    /**
     * Unscoped, so Dagger calls this for every OkHttpClient it has to inject.
     */
    @Provides
    fun provideSecureHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        e2eRequestInterceptor: E2eRequestInterceptor,
        e2eResponseInterceptor: E2EResponseInterceptor,
        sdkInitializer: SdkInitializer
    ): OkHttpClient =
        AuthHttpModule.provideAuthHttpClient(loggingInterceptor, e2eRequestInterceptor, e2eResponseInterceptor, sdkInitializer)
}
