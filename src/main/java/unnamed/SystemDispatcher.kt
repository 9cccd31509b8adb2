package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object SystemDispatcher {
    const val CURRENT_TIME_MILLIS: Int = 113001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CURRENT_TIME_MILLIS -> System.currentTimeMillis()
        else -> null
    }
}
