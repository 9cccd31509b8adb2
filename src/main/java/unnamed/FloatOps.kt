/*
 * Maps each integer id to one Float or Compose call on the receiver r and the arguments a.
 * Unlisted ids return null, and so do the two scale setters after they assign.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FloatOps {
    const val COERCE_IN: Int = 44001
    const val ABSOLUTE_VALUE: Int = 44002
    const val CURRENT_PAGE_OFFSET_FRACTION: Int = 44003
    const val DP_LERP: Int = 44004
    const val LERP: Int = 44005
    const val SET_SCALE_X: Int = 44006
    const val SET_SCALE_Y: Int = 44007
    const val TO_PX: Int = 44008

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // coerceIn throws when a[1] is greater than a[2]. For example, 1.5 coerced into 0 to 1
        // gives 1.0.
        COERCE_IN -> (a[0] as Float).coerceIn(a[1] as Float, a[2] as Float)
        ABSOLUTE_VALUE -> kotlin.math.abs(a[0] as Float)
        CURRENT_PAGE_OFFSET_FRACTION -> (r as androidx.compose.foundation.pager.PagerState).currentPageOffsetFraction
        DP_LERP -> androidx.compose.ui.unit.lerp(a[0] as androidx.compose.ui.unit.Dp, a[1] as androidx.compose.ui.unit.Dp, a[2] as Float)
        // Computes start + (stop - start) * fraction; for example, lerp(0, 10, 0.25) gives 2.5.
        LERP -> androidx.compose.ui.util.lerp(a[0] as Float, a[1] as Float, a[2] as Float)
        SET_SCALE_X -> { (r as androidx.compose.ui.graphics.GraphicsLayerScope).scaleX = a[0] as Float; null }
        SET_SCALE_Y -> { (r as androidx.compose.ui.graphics.GraphicsLayerScope).scaleY = a[0] as Float; null }
        // Converts with the receiver's density; for example, 4.dp at density 2 gives 8 px.
        TO_PX -> with(r as androidx.compose.ui.unit.Density) { (a[0] as androidx.compose.ui.unit.Dp).toPx() }
        else -> null
    }
}
