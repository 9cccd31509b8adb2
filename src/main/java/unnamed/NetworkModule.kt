/*
 * Dagger module that supplies the network layer's parts: an HTTP logging interceptor, two
 * E2eRequestInterceptor bindings and the NetworkClient. The @Named("service") interceptor is built
 * without a TokenManager, while the unqualified one gets it. Which one a consumer receives depends
 * on whether it asks with that qualifier. None of the bindings is scoped, so each injection gets a
 * new instance.
 */
package unnamed

import android.app.Application
import com.belrelor.appcard.data.cookie.ApcCookieJar
import dagger.Module
import dagger.Provides
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Named

@Module
object NetworkModule {

    @Provides
    fun provideInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Logger.logDebug(message = message) }.apply {
            // Level NONE makes the interceptor pass traffic through without logging, so
            // Logger.logDebug is reached only if the level is raised.
            level = HttpLoggingInterceptor.Level.NONE
        }

    @Provides
    @Named("service")
    fun provideService(
        userAgentProvider: UserAgentProvider,
        appDataStore: AppDataStore,
        sessionStorage: SessionStorage2,
        sessionStore: SessionStore,
        e2eKeyManager: E2EKeyManager,
        cookieStore: CookieStore
    ): E2eRequestInterceptor =
        E2eRequestInterceptor(userAgentProvider, appDataStore, sessionStorage, sessionStore, e2eKeyManager, cookieStore)

    /**
     * Same dependencies as the named binding plus TokenManager; an injection point without the
     * qualifier receives this one.
     */
    @Provides
    fun provideE2eRequestInterceptor(
        userAgentProvider: UserAgentProvider,
        appDataStore: AppDataStore,
        sessionStorage: SessionStorage2,
        sessionStore: SessionStore,
        e2eKeyManager: E2EKeyManager,
        cookieStore: CookieStore,
        tokenManager: TokenManager
    ): E2eRequestInterceptor =
        E2eRequestInterceptor(userAgentProvider, appDataStore, sessionStorage, sessionStore, e2eKeyManager, cookieStore, tokenManager)

    /**
     * Hands the preference store, cookie jar, E2E key manager, session timer and SDK initializer
     * to NetworkClient's constructor in this order.
     */
    @Provides
    fun provideNetworkClient(
        application: Application,
        appPreferenceStore: AppPreferenceStore,
        cookieJar: ApcCookieJar,
        e2eKeyManager: E2EKeyManager,
        sessionTimer: SessionTimer,
        sdkInitializer: SdkInitializer
    ): NetworkClient = NetworkClient(application, appPreferenceStore, cookieJar, e2eKeyManager, sessionTimer, sdkInitializer)
}
