/*
 * Maps ids to BottomSheetBehavior and View calls on the receiver r or the argument a[0]. Unknown
 * ids return null.
 */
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
        // Setter-style branches return null explicitly instead of Unit.
        ADD_CALLBACK -> { (r as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).addBottomSheetCallback(a[0] as com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback); null }
        // BottomSheetBehavior.from throws IllegalArgumentException if the view is not a
        // CoordinatorLayout child with a BottomSheetBehavior.
        BEHAVIOR_FROM_VIEW -> com.google.android.material.bottomsheet.BottomSheetBehavior.from(a[0] as android.view.View)
        SET_PEEK_HEIGHT -> { (r as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).peekHeight = a[0] as Int; null }
        // a[0] is handed to the behavior as its state int.
        SET_STATE -> { (r as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).state = a[0] as Int; null }
        // Returns the view's height in pixels.
        VIEW_DIMENSION -> (r as android.view.View).height
        else -> null
    }
}
