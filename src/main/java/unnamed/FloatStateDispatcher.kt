package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FloatStateDispatcher {
    const val GET_FLOAT_VALUE: Int = 45001
    const val SET_FLOAT_VALUE: Int = 45002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET_FLOAT_VALUE -> DispatchSupport.valueOf(r)
        SET_FLOAT_VALUE -> DispatchSupport.setValue(r, a[0])
        else -> null
    }
}
