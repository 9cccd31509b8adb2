package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object RectDispatcher {
    const val RECT_TOP: Int = 88001
    const val RECT_X: Int = 88002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        RECT_TOP -> (r as androidx.compose.ui.geometry.Rect).top
        RECT_X -> (r as androidx.compose.ui.geometry.Rect).left
        else -> null
    }
}
