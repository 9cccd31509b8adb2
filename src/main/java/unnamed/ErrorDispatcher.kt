package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ErrorDispatcher {
    const val ERROR_CODE: Int = 41001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        ERROR_CODE -> DispatchSupport.checkParameter(a)
        else -> null
    }
}
