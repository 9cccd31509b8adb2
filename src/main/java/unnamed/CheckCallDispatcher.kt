package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CheckCallDispatcher {
    const val INTENT_CHECK: Int = 22001
    const val STRING_EQUALS: Int = 22002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        INTENT_CHECK -> DispatchSupport.call(r, "intentCheck", a)
        STRING_EQUALS -> if (r != null) r == a.getOrNull(0) else DispatchSupport.stringEquals(a)
        else -> null
    }
}
