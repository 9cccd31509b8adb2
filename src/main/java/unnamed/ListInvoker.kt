package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ListInvoker {
    const val GET: Int = 65001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET -> (r as List<*>)[a[0] as Int]
        else -> null
    }
}
