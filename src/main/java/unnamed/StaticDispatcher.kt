package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StaticDispatcher {
    const val LENGTH: Int = 106001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun call(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        LENGTH -> DispatchSupport.length(r)
        else -> null
    }
}
