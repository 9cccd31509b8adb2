/*
 * A Dagger module that builds app-wide objects by passing injected dependencies straight to their
 * constructors, in the order the constructors declare them. Dagger binds by return type, so a
 * method's name never decides what it supplies. Results of the @Singleton providers are created
 * once per component and shared, while provideMigrationManager is unscoped.
 */
package unnamed

import android.app.Application
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.intro.presentation.migration.manager.MigrationManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
object AppProvidersModule {
    @Provides
    @Singleton
    fun provideApplicationStore(application: Application): AppPreferenceStore {
        return AppPreferenceStore(application)
    }

    @Provides
    @Singleton
    fun provideCardRepository(sessionStorage: SessionStorage2, termsRepository: TermsRepository): OutLinkManager {
        return OutLinkManager(sessionStorage, termsRepository)
    }

    @Provides
    fun provideMigrationManager(
        application: Application,
        scope: CoroutineScope,
        sessionStore: SessionStore,
        authStateStore: AuthStateStore,
        appDataStore: AppDataStore,
        e2eKeyManager: E2EKeyManager,
        fidoAuthManager: FidoAuthManager2,
        certManager: QuasarixCertManager,
        migrationSettings: AuthQuasarixUseCase,
        appRepository: QuasarixRepository
    ): MigrationManager {
        return MigrationManager(
            application,
            scope,
            sessionStore,
            authStateStore,
            appDataStore,
            e2eKeyManager,
            fidoAuthManager,
            certManager,
            migrationSettings,
            appRepository
        )
    }

    @Provides
    @Singleton
    fun provideAnalyticsTracker(
        sessionTimer: SessionTimer,
        scanController: ScanController,
        tamperDetector: TamperDetector,
        tokenManager: TokenManager,
        magicXSignManager: MagicXSignManager,
        manager: SelveDexManager,
        appDataStore: AppDataStore
    ): ActivityLifecycleTracker {
        return ActivityLifecycleTracker(
            sessionTimer,
            scanController,
            tamperDetector,
            tokenManager,
            magicXSignManager,
            manager,
            appDataStore
        )
    }

    const val DEFAULT_MODE = 0
}
