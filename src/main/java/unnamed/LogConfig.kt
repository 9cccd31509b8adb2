package unnamed

import timber.log.Timber

// Log set-up of the app start (AppInitializer.initLogging): Timber writes to logcat once planted.
object LogConfig {

    fun initLogging() {
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
