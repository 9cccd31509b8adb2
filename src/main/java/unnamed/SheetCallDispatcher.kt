package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object SheetCallDispatcher {
    const val ADD_CALLBACK: Int = 103001
    const val BEHAVIOR_FROM_VIEW: Int = 103002
    const val SET_PEEK_HEIGHT: Int = 103003
    const val SET_STATE: Int = 103004
    const val VIEW_DIMENSION: Int = 103005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        ADD_CALLBACK -> DispatchSupport.call(r, "addCallback", a)
        BEHAVIOR_FROM_VIEW -> DispatchSupport.call(r, "behaviorFromView", a)
        SET_PEEK_HEIGHT -> DispatchSupport.call(r, "setPeekHeight", a)
        SET_STATE -> DispatchSupport.call(r, "setState", a)
        VIEW_DIMENSION -> DispatchSupport.call(r, "viewDimension", a)
        else -> null
    }
}
