package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ReflectDispatcher {
    const val INTENT_UPDATE: Int = 89001
    const val MEASURED_HEIGHT: Int = 89002
    const val MEASURED_WIDTH: Int = 89003
    const val APPEND_INT: Int = 89004
    const val CREATE_BITMAP: Int = 89005
    const val DRAW: Int = 89006
    const val LAYOUT: Int = 89007
    const val MEASURE: Int = 89008

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        INTENT_UPDATE -> DispatchSupport.call(r, "intentUpdate", a)
        MEASURED_HEIGHT -> DispatchSupport.call(r, "measuredHeight", a)
        MEASURED_WIDTH -> DispatchSupport.call(r, "measuredWidth", a)
        APPEND_INT -> DispatchSupport.call(r, "appendInt", a)
        CREATE_BITMAP -> DispatchSupport.call(r, "createBitmap", a)
        DRAW -> DispatchSupport.call(r, "draw", a)
        LAYOUT -> DispatchSupport.call(r, "layout", a)
        MEASURE -> DispatchSupport.call(r, "measure", a)
        else -> null
    }
}
