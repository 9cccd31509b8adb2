/*
 * Dagger module of app-wide singletons: each annotated method builds one manager from the
 * Application, adding the graph's CoroutineScope or SessionStore where the constructor needs them.
 * Dagger matches these bindings by return type, so the method names play no part in injection.
 * CertManager's binding takes LicenseKeyLoader and MagicXSignManager, which this module also
 * provides, so Dagger creates those two before it.
 */
package unnamed

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

// Provides the app-wide managers that need the Application (certificates, FIDO, SDK set-up, face capture ...).
@Module
object AppModule {

    @Provides
    @Singleton
    fun provideConfig(application: Application): LicenseKeyLoader = LicenseKeyLoader(application)

    @Provides
    @Singleton
    fun provideDatabase(application: Application): FaceCertCapture = FaceCertCapture(application)

    @Provides
    @Singleton
    fun provideLogger(application: Application): SdkInitializer = SdkInitializer(application)

    @Provides
    @Singleton
    fun provideRepository(application: Application): GhcHealthClient = GhcHealthClient(application)

    @Provides
    @Singleton
    fun provideResources(application: Application): MagicXSignManager = MagicXSignManager(application)

    @Provides
    @Singleton
    fun provideStorage(application: Application): TmsManager = TmsManager(application)

    // CacheFactory.provideCache's binding (the app graph's provideDeviceInfo).
    fun provideCache(application: Application): EngineJobRunner = EngineJobRunner(application)

    /**
     * TamperDetector gets the graph's CoroutineScope, the same scope that CertManager receives.
     */
    @Provides
    @Singleton
    fun provideAppState(application: Application, scope: CoroutineScope): TamperDetector = TamperDetector(application, scope)

    @Provides
    @Singleton
    fun provideFidoAuthManager(application: Application, sessionStore: SessionStore): FidoAuthManager2 =
        FidoAuthManager2(application, sessionStore)

    @Provides
    @Singleton
    fun provideCertManager(
        scope: CoroutineScope,
        sessionStore: SessionStore,
        licenseKeyLoader: LicenseKeyLoader,
        magicXSignManager: MagicXSignManager,
    ): CertManager = CertManager(scope, sessionStore, licenseKeyLoader, magicXSignManager)
}
