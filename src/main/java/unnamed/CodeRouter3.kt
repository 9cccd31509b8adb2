package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CodeRouter3 {
    const val MAP_OF: Int = 26001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        MAP_OF -> mapOf(*(a[0] as Array<Pair<Any?, Any?>>))
        else -> null
    }
}
