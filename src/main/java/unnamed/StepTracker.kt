package unnamed

import android.os.SystemClock

// Records the login steps (login start) with the time they happened.
object StepTracker {

    enum class Type {
        LOGIN_START,
    }

    private val steps = LinkedHashMap<Type, Long>()

    @JvmStatic
    @Synchronized
    fun mark(type: Type) {
        steps[type] = SystemClock.elapsedRealtime()
    }
}
