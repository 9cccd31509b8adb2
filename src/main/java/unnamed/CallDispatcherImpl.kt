package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallDispatcherImpl {
    const val getStringResource: Int = 16001
    const val isSameDay: Int = 16002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        getStringResource -> DispatchSupport.call(r, "getStringResource", a)
        isSameDay -> DispatchSupport.call(r, "isSameDay", a)
        else -> null
    }
}
