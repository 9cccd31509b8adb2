package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object EncodingHelper {
    const val MEASURED_HEIGHT: Int = 39001
    const val MEASURED_WIDTH: Int = 39002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        MEASURED_HEIGHT -> (r as android.view.View).measuredHeight
        MEASURED_WIDTH -> (r as android.view.View).measuredWidth
        else -> null
    }
}
