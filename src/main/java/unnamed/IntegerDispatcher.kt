package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object IntegerDispatcher {
    const val INT_VALUE: Int = 52001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        INT_VALUE -> (r as Number).toInt()
        else -> null
    }
}
