package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ToastCallDispatcher {
    const val MAKE_TEXT: Int = 116001
    const val SHOW: Int = 116002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        MAKE_TEXT -> android.widget.Toast.makeText(a[0] as android.content.Context, a[1] as CharSequence, a[2] as Int)
        SHOW -> { (r as android.widget.Toast).show(); null }
        else -> null
    }
}
