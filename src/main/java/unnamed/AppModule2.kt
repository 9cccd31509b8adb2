/*
 * Dagger module of four more singletons: the keypad and E2E key managers need only the
 * Application, XSignCertManager wraps the MagicXSignManager bound in AppModule, and
 * AutoLoginManager combines the shared CoroutineScope, SessionStore and AutoLoginRepository.
 */
package unnamed

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

// Provides the certificate, secure keypad and E2E key managers.
@Module
object AppModule2 {

    @Provides
    @Singleton
    fun provideEventBus(magicXSignManager: MagicXSignManager): XSignCertManager = XSignCertManager(magicXSignManager)

    @Provides
    @Singleton
    fun provideAnalytics(application: Application): SecureKeypadController = SecureKeypadController(application)

    @Provides
    @Singleton
    fun provideDeviceInfo(application: Application): E2EKeyManager = E2EKeyManager(application)

    @Provides
    @Singleton
    fun provideJobQueue(scope: CoroutineScope, sessionStore: SessionStore, repository: AutoLoginRepository): AutoLoginManager =
        AutoLoginManager(scope, sessionStore, repository)
}
