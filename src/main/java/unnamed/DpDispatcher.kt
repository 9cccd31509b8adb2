package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object DpDispatcher {
    const val BOX_DP: Int = 38001
    const val UNBOX_DP: Int = 38002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        BOX_DP -> a[0]
        UNBOX_DP -> (r as androidx.compose.ui.unit.Dp).value
        else -> null
    }
}
