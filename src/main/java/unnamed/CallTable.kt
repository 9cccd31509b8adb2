package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallTable {
    const val CHECK_NOT_NULL: Int = 19001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CHECK_NOT_NULL -> DispatchSupport.checkNotNull(a)
        else -> null
    }
}
