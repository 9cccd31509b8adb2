package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ExceptionCallDispatcher {
    const val GET_MESSAGE: Int = 42001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET_MESSAGE -> (r as Throwable).message
        else -> null
    }
}
