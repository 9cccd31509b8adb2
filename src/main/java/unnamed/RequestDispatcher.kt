package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object RequestDispatcher {
    const val LAUNCH_CALL: Int = 93001
    const val PROCEED_CALL: Int = 93002
    const val URL_CALL: Int = 93003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        LAUNCH_CALL -> DispatchSupport.call(r, "launch", a)
        PROCEED_CALL -> DispatchSupport.call(r, "proceed", a)
        URL_CALL -> DispatchSupport.call(r, "url", a)
        else -> null
    }
}
