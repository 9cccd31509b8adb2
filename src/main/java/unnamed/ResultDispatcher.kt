package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ResultDispatcher {
    const val getDataCode: Int = 124001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        getDataCode -> DispatchSupport.call(r, "getData", a)
        else -> null
    }
}
