package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object OffsetDispatcher {
    const val OFFSET_FROM_PACKED: Int = 79001
    const val PACK_OFFSET: Int = 79002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OFFSET_FROM_PACKED -> androidx.compose.ui.geometry.Offset(Float.fromBits(((a[0] as Long) shr 32).toInt()), Float.fromBits(((a[0] as Long) and 0xFFFFFFFFL).toInt()))
        PACK_OFFSET -> ((a[0] as Int).toLong() shl 32) or ((a[1] as Int).toLong() and 0xFFFFFFFFL)
        else -> null
    }
}
