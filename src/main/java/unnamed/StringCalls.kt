package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object StringCalls {
    const val STRING_EQUALS: Int = 108001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun call(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        STRING_EQUALS -> if (r != null) r == a.getOrNull(0) else DispatchSupport.stringEquals(a)
        else -> null
    }
}
