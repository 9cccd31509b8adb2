package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object IndexCallDispatcher {
    const val indexOfCode: Int = 49001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun callMember(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        indexOfCode -> DispatchSupport.call(r, "indexOf", a)
        else -> null
    }
}
