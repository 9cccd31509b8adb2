package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ContextCallDispatcher {
    const val UNREGISTER_RECEIVER: Int = 31001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        UNREGISTER_RECEIVER -> DispatchSupport.call(r, "unregisterReceiver", a)
        else -> null
    }
}
