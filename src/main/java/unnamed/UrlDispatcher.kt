package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object UrlDispatcher {
    const val HOST_CALL: Int = 120001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        HOST_CALL -> (r as okhttp3.HttpUrl).host
        else -> null
    }
}
