package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MagicSeDispatcher {
    const val magicSeCode: Int = 68001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        magicSeCode -> (r as com.soltato.e2e.MagicSE2).MagicSE_MakeSessionKey(a[0] as String?, a[1] as String?)
        else -> null
    }
}
