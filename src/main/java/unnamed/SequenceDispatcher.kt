package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object SequenceDispatcher {
    const val decodeCode: Int = 101001
    const val lengthCode: Int = 101002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        decodeCode -> (a[0] as CharSequence).trim()
        lengthCode -> DispatchSupport.length(r)
        else -> null
    }

    @JvmStatic
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
