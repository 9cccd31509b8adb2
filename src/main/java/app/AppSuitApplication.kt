package app

import android.app.Application

/**
 * Base of the app's Application: once the application is created it runs the late start step
 * that the application class gives.
 */
abstract class AppSuitApplication : Application() {

    abstract fun lateInit1()

    override fun onCreate() {
        super.onCreate()
        lateInit1()
    }
}
