package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object UriDispatcher {
    const val ROUTE_STATE: Int = 118001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        ROUTE_STATE -> android.net.Uri.parse(a[0] as String)
        else -> null
    }
}
