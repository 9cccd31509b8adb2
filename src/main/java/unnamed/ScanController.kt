package unnamed

import android.app.Application
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

// Runs the malware scan of installed apps (V3 engine, not in this build): started at app init, stopped when the last screen closes.
@Singleton
class ScanController @Inject constructor(
    private val application: Application
) {
    @Volatile
    var isRunning: Boolean = false
        private set

    fun start() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }

    // The scan engine is not in this build: an installed package is only logged.
    fun scanInstallApplication(sourceDir: String?) {
        if (!isRunning || sourceDir == null) return
        Log.d("ScanController", "scanInstallApplication $sourceDir (${application.packageName})")
    }
}
