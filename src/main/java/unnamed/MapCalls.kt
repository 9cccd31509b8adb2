package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MapCalls {
    const val PUT_ENTRY: Int = 70001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun call(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        PUT_ENTRY -> (r as MutableMap<Any?, Any?>).put(a[0], a[1])
        else -> null
    }
}
