package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object PairCallDispatcher {
    const val firstCall: Int = 80001
    const val secondCall: Int = 80002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        firstCall -> (r as Pair<*, *>?)?.first
        secondCall -> (r as Pair<*, *>?)?.second
        else -> null
    }
}
