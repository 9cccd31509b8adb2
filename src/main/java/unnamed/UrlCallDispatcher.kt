package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object UrlCallDispatcher {
    const val OP_CHECK_URL: Int = 119001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OP_CHECK_URL -> DispatchSupport.call(r, "opCheckUrl", a)
        else -> null
    }
}
