package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ConditionDispatcher {
    const val CHECK_STATE: Int = 30001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CHECK_STATE -> DispatchSupport.length(r)
        else -> null
    }
}
