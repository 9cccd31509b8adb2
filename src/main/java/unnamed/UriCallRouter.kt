package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object UriCallRouter {
    const val URI_GET_STRING: Int = 117001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        URI_GET_STRING -> (r as android.net.Uri).toString()
        else -> null
    }
}
