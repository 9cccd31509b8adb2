package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ArrayCallDispatcher {
    const val copyOf: Int = 4001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun trace(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        copyOf -> java.util.Arrays.copyOf(a[0] as Array<Any?>, a[1] as Int)
        else -> null
    }
}
