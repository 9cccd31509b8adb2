package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CheckDispatcher {
    const val lengthCode: Int = 23001
    const val traceCode: Int = 23002
    const val invokeCode: Int = 23003
    const val logCode: Int = 23004
    const val toYnCode: Int = 23005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        lengthCode -> DispatchSupport.length(r)
        traceCode -> DispatchSupport.checkParameter(a)
        invokeCode -> DispatchSupport.checkNotNull(a)
        logCode -> DispatchSupport.checkParameter(a)
        toYnCode -> a[0] as Boolean
        else -> null
    }

    @JvmStatic
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
