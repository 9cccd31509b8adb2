package unnamed

import com.google.gson.JsonArray

// Holds the login performance records that the settings screen shows; nothing in the tree records into it yet.
object HeaderManager {
    private val loginPerformanceInfo = JsonArray()

    fun getLoginPerformanceInfo(): JsonArray = loginPerformanceInfo.deepCopy()
}
