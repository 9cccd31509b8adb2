package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object BuilderInvoker {
    const val APPEND_INT: Int = 7001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        APPEND_INT -> (r as StringBuilder).append(a[0] as Int)
        else -> null
    }
}
