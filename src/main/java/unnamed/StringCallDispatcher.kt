package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StringCallDispatcher {
    const val CALL_ID: Int = 107001
    const val substringCode: Int = 107002
    const val SELECT_CHAR: Int = 107003
    const val TEXT_MATCH: Int = 107004
    const val containsCode: Int = 107005
    const val currentTimeCode: Int = 107006
    const val format: Int = 107007

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CALL_ID -> DispatchSupport.call(r, "call", a)
        substringCode -> if (a.size > 1) (r as String).substring(a[0] as Int, a[1] as Int) else (r as String).substring(a[0] as Int)
        SELECT_CHAR -> DispatchSupport.call(r, "selectChar", a)
        TEXT_MATCH -> DispatchSupport.call(r, "textMatch", a)
        containsCode -> DispatchSupport.call(r, "contains", a)
        currentTimeCode -> DispatchSupport.call(r, "currentTime", a)
        format -> DispatchSupport.call(r, "format", a)
        else -> null
    }

    @JvmStatic
    fun callMember(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)

    @JvmStatic
    fun trace(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
