/*
 * Maps each id to one Kotlin String or Char call. r is the receiver and a holds the arguments by
 * position. An id not listed here yields null. A wrong argument type fails its cast with a
 * ClassCastException.
 */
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
        // Both sides may be null: two nulls compare equal, and a[2] chooses case-insensitive
        // comparison.
        COMPARE -> (a[0] as String?).equals(a[1] as String?, a[2] as Boolean)
        // When bit value 8 is set in a[4], ignoreCase is false whatever a[3] holds. For example,
        // a[4]=8 replaces case-sensitively.
        encDataCode -> (a[0] as String).replace(a[1] as String, a[2] as String, if (((a[4] as Int) and 8) != 0) false else a[3] as Boolean)
        CASE_CALL -> (r as String).lowercase(a[0] as java.util.Locale)
        EVALUATE -> (r as String).toBoolean()
        charToStringOp -> (a[0] as Char).toString()
        // Bit value 4 in a[4] forces startIndex 0, and bit value 8 forces ignoreCase false. For
        // example, a[4]=12 searches from 0 case-sensitively, and a[4]=0 uses a[2] and a[3].
        indexOfOp -> (a[0] as CharSequence).indexOf(a[1] as String, if (((a[4] as Int) and 4) != 0) 0 else a[2] as Int, if (((a[4] as Int) and 8) != 0) false else a[3] as Boolean)
        substringOp -> (r as String).substring(a[0] as Int)
        toStringCode -> r.toString()
        else -> null
    }
}
