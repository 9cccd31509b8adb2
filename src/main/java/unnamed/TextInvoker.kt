package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object TextInvoker {
    const val EQUALS: Int = 115001
    const val APPEND: Int = 115002
    const val TO_STRING: Int = 115003

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        EQUALS -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
        APPEND -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        TO_STRING -> r.toString()
        else -> null
    }
}
