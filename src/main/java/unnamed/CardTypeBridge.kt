package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CardTypeBridge {
    const val fromIdTypeIndex: Int = 20001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        fromIdTypeIndex -> com.dalvebex.idcr.types.CardType.valueOf(a[0] as Int)
        else -> null
    }
}
