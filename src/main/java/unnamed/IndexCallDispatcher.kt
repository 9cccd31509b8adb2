package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object IndexCallDispatcher {
    const val indexOfCode: Int = 49001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun callMember(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        indexOfCode -> (a[0] as CharSequence).indexOf(a[1] as String, if (((a[4] as Int) and 4) != 0) 0 else a[2] as Int, if (((a[4] as Int) and 8) != 0) false else a[3] as Boolean)
        else -> null
    }
}
