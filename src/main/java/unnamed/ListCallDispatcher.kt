package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ListCallDispatcher {
    const val ELEMENT_AT: Int = 64001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        ELEMENT_AT -> (r as List<*>)[a[0] as Int]
        else -> null
    }
}
