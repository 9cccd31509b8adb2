package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CollectionDispatcher {
    const val SIZE: Int = 28001
    const val IS_EMPTY: Int = 28002
    const val ITERABLE_TO_LIST: Int = 28003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        SIZE -> (r as Collection<*>).size
        IS_EMPTY -> (r as Collection<*>).isEmpty()
        ITERABLE_TO_LIST -> (a[0] as Iterable<*>).toList()
        else -> null
    }

    @JvmStatic
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
