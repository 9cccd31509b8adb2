package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FuncDecoder11 {
    const val FLOW_STATE: Int = 47001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        FLOW_STATE -> DispatchSupport.call(r, "flowState", a)
        else -> null
    }
}
