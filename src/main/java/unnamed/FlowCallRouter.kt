package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FlowCallRouter {
    const val catchId: Int = 46001
    const val getDataId: Int = 46002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        catchId -> DispatchSupport.call(r, "catch", a)
        getDataId -> DispatchSupport.call(r, "getData", a)
        else -> null
    }
}
