package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ObjectRouter {
    const val getObjectCode: Int = 77001
    const val getArrayCode: Int = 77002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        getObjectCode -> DispatchSupport.call(r, "getObject", a)
        getArrayCode -> DispatchSupport.call(r, "getArray", a)
        else -> null
    }
}
