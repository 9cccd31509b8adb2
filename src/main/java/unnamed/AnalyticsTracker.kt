package unnamed

import android.os.SystemClock

// Records the app-start events (creation, auto login) with the time they happened.
object AnalyticsTracker {

    enum class Type {
        CREATE,
        AUTO_LOGIN,
    }

    private val events = LinkedHashMap<Type, Long>()

    @JvmStatic
    @Synchronized
    fun track(type: Type) {
        events[type] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    @Synchronized
    fun clear() {
        events.clear()
    }
}
