package unnamed

import android.os.SystemClock

// Records the screen events (loading complete) with the time they happened.
object EventTracker {

    enum class Type {
        LOADING_COMPLETE,
    }

    private val events = LinkedHashMap<Type, Long>()

    @JvmStatic
    @Synchronized
    fun trackEvent(type: Type) {
        events[type] = SystemClock.elapsedRealtime()
    }
}
