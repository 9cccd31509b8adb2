package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object RectDispatcher {
    const val RECT_TOP: Int = 88001
    const val RECT_X: Int = 88002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        RECT_TOP -> DispatchSupport.call(r, "rectTop", a)
        RECT_X -> DispatchSupport.call(r, "rectX", a)
        else -> null
    }
}
