package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object KotlinDispatcher {
    const val MAKE_PAIR: Int = 63001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        MAKE_PAIR -> Pair(a.getOrNull(0), a.getOrNull(1))
        else -> null
    }
}
