package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StringDispatcher {
    const val COMPARE: Int = 110001
    const val encDataCode: Int = 110002
    const val CASE_CALL: Int = 110003
    const val EVALUATE: Int = 110004
    const val charToStringOp: Int = 110005
    const val indexOfOp: Int = 110006
    const val substringOp: Int = 110007
    const val toStringCode: Int = 110008

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        COMPARE -> DispatchSupport.call(r, "compare", a)
        encDataCode -> DispatchSupport.call(r, "encData", a)
        CASE_CALL -> DispatchSupport.call(r, "case", a)
        EVALUATE -> DispatchSupport.call(r, "evaluate", a)
        charToStringOp -> DispatchSupport.call(r, "charToString", a)
        indexOfOp -> DispatchSupport.call(r, "indexOf", a)
        substringOp -> DispatchSupport.call(r, "substring", a)
        toStringCode -> r.toString()
        else -> null
    }
}
