package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object IntCallDispatcher {
    const val MIN: Int = 51001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        MIN -> minOf(a[0] as Int, a[1] as Int)
        else -> null
    }
}
