package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object PreferenceEditRouter {
    const val editId: Int = 83001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        editId -> DispatchSupport.call(r, "edit", a)
        else -> null
    }
}
