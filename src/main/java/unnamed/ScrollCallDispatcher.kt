package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ScrollCallDispatcher {
    const val ANIMATE_SCROLL_TO: Int = 100001
    const val MAX_VALUE: Int = 100002
    const val VALUE: Int = 100003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        ANIMATE_SCROLL_TO -> DispatchSupport.call(r, "animateScrollTo", a)
        MAX_VALUE -> (r as androidx.compose.foundation.ScrollState).maxValue
        VALUE -> (r as androidx.compose.foundation.ScrollState).value
        else -> null
    }
}
