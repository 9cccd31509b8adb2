package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ToastCallDispatcher {
    const val MAKE_TEXT: Int = 116001
    const val SHOW: Int = 116002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        MAKE_TEXT -> DispatchSupport.call(r, "makeText", a)
        SHOW -> DispatchSupport.call(r, "show", a)
        else -> null
    }
}
