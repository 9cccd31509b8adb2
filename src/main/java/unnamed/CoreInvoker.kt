package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CoreInvoker {
    const val LENGTH: Int = 32001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        LENGTH -> DispatchSupport.length(r)
        else -> null
    }
}
