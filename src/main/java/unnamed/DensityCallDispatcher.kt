package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object DensityCallDispatcher {
    const val TO_PX: Int = 35001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        TO_PX -> with(r as androidx.compose.ui.unit.Density) { (a[0] as androidx.compose.ui.unit.Dp).toPx() }
        else -> null
    }
}
