package unnamed

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

// The pay configuration values of the session: the stored preferences plus the cancel state of a registration.
@Singleton
class AppSession @Inject constructor(application: Application) : AppPreferenceStore(application) {

    @Volatile
    private var canceled: Boolean = false

    val isCanceled: Boolean
        get() = canceled

    fun setCanceled(canceled: Boolean) {
        this.canceled = canceled
    }
}
