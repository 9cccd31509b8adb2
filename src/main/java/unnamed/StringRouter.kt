package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StringRouter {
    const val getStringCode: Int = 112001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        getStringCode -> DispatchSupport.call(r, "getString", a)
        else -> null
    }
}
