package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FloatCallDispatcher {
    const val DP: Int = 43001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        DP -> androidx.compose.ui.unit.Dp(a[0] as Float)
        else -> null
    }
}
