package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object OffsetComponentDispatcher {
    const val OFFSET_X: Int = 78001
    const val OFFSET_Y: Int = 78002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OFFSET_X -> ((a[0] as Long) shr 32).toInt()
        OFFSET_Y -> ((a[0] as Long) and 0xFFFFFFFFL).toInt()
        else -> null
    }
}
