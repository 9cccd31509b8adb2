package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallDispatcher5 {
    const val CLEAR_HISTORY: Int = 14001
    const val DESTROY: Int = 14002
    const val STOP_LOADING: Int = 14003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CLEAR_HISTORY -> DispatchSupport.call(r, "clearHistory", a)
        DESTROY -> DispatchSupport.call(r, "destroy", a)
        STOP_LOADING -> DispatchSupport.call(r, "stopLoading", a)
        else -> null
    }
}
