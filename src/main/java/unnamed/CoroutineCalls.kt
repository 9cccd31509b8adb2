package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CoroutineCalls {
    const val COLLECT_FLOW: Int = 33001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun call(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        COLLECT_FLOW -> DispatchSupport.collect(r ?: a[0], if (a.size > 2) a[a.size - 2] else null, a[a.size - 1])
        else -> null
    }
}
