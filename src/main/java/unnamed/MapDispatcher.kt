package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MapDispatcher {
    const val putEntryId: Int = 71001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchMap(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        putEntryId -> (r as MutableMap<Any?, Any?>).put(a.getOrNull(0), a.getOrNull(1))
        else -> null
    }
}
