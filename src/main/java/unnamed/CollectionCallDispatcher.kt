package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CollectionCallDispatcher {
    const val MAP_OF: Int = 27001
    const val toListId: Int = 27002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        MAP_OF -> mapOf(*(a[0] as Array<Pair<Any?, Any?>>))
        toListId -> (a[0] as Iterable<*>).toList()
        else -> null
    }
}
