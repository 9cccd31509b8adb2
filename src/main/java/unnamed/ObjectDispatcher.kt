/*
 * Maps integer codes to single calls on a receiver r with arguments a. dispatch only forwards to
 * invokeByCode, and an unknown code yields null, the same value some calls can return.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ObjectDispatcher {
    const val appendStringCode: Int = 76001
    const val toStringCode: Int = 76002
    const val GET_JSON_OBJECT: Int = 76003
    const val PARSE: Int = 76004
    const val equalsCode: Int = 76005
    const val putIntExtraCode: Int = 76006
    const val putStringExtraCode: Int = 76007
    const val AFTER: Int = 76008
    const val EQUALS: Int = 76009
    const val FORMAT: Int = 76010
    const val GET_JSON_ARRAY: Int = 76011
    const val IS_EMPTY: Int = 76012
    const val ITERATOR: Int = 76013

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // With no arguments the builder is returned untouched. Otherwise only a[0] is appended.
        appendStringCode -> if (a.isEmpty()) r else (r as StringBuilder).append(a[0])
        // A null receiver gives the string "null" rather than failing.
        toStringCode -> r.toString()
        GET_JSON_OBJECT -> DispatchSupport.call(r, "getJsonObject", a)
        PARSE -> (r as java.text.DateFormat).parse(a[0] as String)
        // With a null receiver this compares a[0] with a[1]. getOrNull turns missing arguments
        // into null, so a null receiver with an empty array gives true.
        equalsCode -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
        putIntExtraCode -> (r as android.content.Intent).putExtra(a[0] as String, a[1] as Int)
        putStringExtraCode -> (r as android.content.Intent).putExtra(a[0] as String, a[1] as String?)
        AFTER -> (r as java.util.Date).after(a[0] as java.util.Date)
        // Uses the same rule as equalsCode.
        EQUALS -> if (r != null) r == a.getOrNull(0) else a.getOrNull(0) == a.getOrNull(1)
        // r is the format pattern, and every element of a is spread in as an argument.
        FORMAT -> String.format(r as String, *a)
        GET_JSON_ARRAY -> DispatchSupport.call(r, "getJsonArray", a)
        IS_EMPTY -> (r as Collection<*>).isEmpty()
        ITERATOR -> (r as Iterable<*>).iterator()
        else -> null
    }

    @JvmStatic
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = invokeByCode(r, id, a)
}
