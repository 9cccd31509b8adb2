package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object InstanceDispatcher {
    const val GET_RESPONSE: Int = 50001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET_RESPONSE -> DispatchSupport.call(r, "getResponse", a)
        else -> null
    }
}
