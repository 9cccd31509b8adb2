package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ValueDispatcher {
    const val GET_VALUE: Int = 121001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET_VALUE -> DispatchSupport.valueOf(r)
        else -> null
    }
}
