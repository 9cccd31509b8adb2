package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CharDispatcher {
    const val charAtOp: Int = 21001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        charAtOp -> (r as String)[a[0] as Int]
        else -> null
    }
}
