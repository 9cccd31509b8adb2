package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MapDispatcher {
    const val putEntryId: Int = 71001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchMap(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        putEntryId -> DispatchSupport.call(r, "putEntry", a)
        else -> null
    }
}
