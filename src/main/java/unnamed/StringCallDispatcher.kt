/*
 * Maps ids to common String operations on the receiver r or the arguments a, and returns null for
 * unknown ids. callMember and trace forward unchanged to dispatch.
 */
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
        // With no arguments, trims r. Otherwise it replaces every a[0] in r with a[1], so "a-b-c"
        // with "-" and "" gives "abc".
        CALL_ID -> if (a.isEmpty()) (r as String).trim() else (r as String).replace(a[0] as String, a[1] as String)
        // Two arguments take the end-exclusive range a[0] to a[1]; one takes from a[0] to the end.
        // For example, "hello" with 1,3 gives "el".
        substringCode -> if (a.size > 1) (r as String).substring(a[0] as Int, a[1] as Int) else (r as String).substring(a[0] as Int)
        // The index defaults to 0 when a[1] is missing or null.
        SELECT_CHAR -> (a[0] as CharSequence)[a.getOrNull(1) as Int? ?: 0]
        // Bit 2 of mask a[3] forces ignoreCase to false; otherwise a[2] decides. containsCode
        // follows the same rule.
        TEXT_MATCH -> (a[0] as String).startsWith(a[1] as String, if (((a[3] as Int) and 2) != 0) false else a[2] as Boolean)
        containsCode -> (a[0] as CharSequence).contains(a[1] as CharSequence, if (((a[3] as Int) and 2) != 0) false else a[2] as Boolean)
        currentTimeCode -> System.currentTimeMillis()
        // A null Locale in a[0] formats without localization.
        format -> String.format(a[0] as java.util.Locale?, a[1] as String, *(a[2] as Array<Any?>))
        else -> null
    }

    @JvmStatic
    fun callMember(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)

    @JvmStatic
    fun trace(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
