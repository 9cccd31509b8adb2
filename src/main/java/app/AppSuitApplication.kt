package app

import android.app.Application
import unnamed.HostUrlProvider
import unnamed.SystemConfig

/**
 * Base of the app's Application: once the application is created it runs the late start step
 * that the application class gives.
 */
abstract class AppSuitApplication : Application(), HostUrlProvider {

    abstract fun lateInit1()

    override fun onCreate() {
        super.onCreate()
        lateInit1()
    }

    // The web server's scheme and host that term page paths are appended to (as TermsUtils builds them).
    override fun getSchemeHostPart(): String = SystemConfig.Provider.DEFAULT.provideMobileSystemName()
}
