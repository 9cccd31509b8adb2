package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object OffsetDispatcher {
    const val OFFSET_FROM_PACKED: Int = 79001
    const val PACK_OFFSET: Int = 79002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OFFSET_FROM_PACKED -> DispatchSupport.call(r, "offsetFromPacked", a)
        PACK_OFFSET -> DispatchSupport.call(r, "packOffset", a)
        else -> null
    }
}
