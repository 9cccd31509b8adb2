package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StringCheckDispatcher {
    const val CHECK_ID: Int = 109001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CHECK_ID -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
        else -> null
    }
}
