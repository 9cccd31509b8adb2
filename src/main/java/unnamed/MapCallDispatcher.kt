package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MapCallDispatcher {
    const val mapOfId: Int = 69001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        mapOfId -> mapOf(a[0] as Pair<Any?, Any?>)
        else -> null
    }
}
