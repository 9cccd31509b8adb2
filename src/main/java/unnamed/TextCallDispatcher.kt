package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object TextCallDispatcher {
    const val EQUALS: Int = 114001
    const val IS_EMPTY: Int = 114002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        EQUALS -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
        IS_EMPTY -> (r as Collection<*>).isEmpty()
        else -> null
    }
}
