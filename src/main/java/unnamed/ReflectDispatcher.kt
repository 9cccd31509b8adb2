/*
 * Maps an id to one View, StringBuilder or Bitmap call on receiver r, taking the arguments from a
 * by position. Unit calls and unknown ids return null, and a wrong argument type or a short array
 * throws.
 */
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
        // Invoked by name through DispatchSupport.call, with all of a passed on.
        INTENT_UPDATE -> DispatchSupport.call(r, "intentUpdate", a)
        MEASURED_HEIGHT -> (r as android.view.View).measuredHeight
        MEASURED_WIDTH -> (r as android.view.View).measuredWidth
        APPEND_INT -> (r as StringBuilder).append(a[0] as Int)
        // Ignores r: a[0] is the width, a[1] the height and a[2] the Bitmap.Config.
        CREATE_BITMAP -> android.graphics.Bitmap.createBitmap(a[0] as Int, a[1] as Int, a[2] as android.graphics.Bitmap.Config)
        DRAW -> { (r as android.view.View).draw(a[0] as android.graphics.Canvas); null }
        // The arguments are left, top, right and bottom, in that order.
        LAYOUT -> { (r as android.view.View).layout(a[0] as Int, a[1] as Int, a[2] as Int, a[3] as Int); null }
        MEASURE -> { (r as android.view.View).measure(a[0] as Int, a[1] as Int); null }
        else -> null
    }
}
