/*
 * Maps integer ids to single platform calls behind one static entry point. dispatch casts the
 * receiver r and the arguments in a to the types each branch needs, then returns that call's
 * result. A receiver or argument of the wrong type throws ClassCastException, and an unknown id
 * returns null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ArrayUtil {
    const val OP_PUT: Int = 5001
    const val OP_CHECK_PERMISSION: Int = 5002
    const val OP_EXTRA_STRING: Int = 5003
    const val OP_INTENT: Int = 5004
    const val OP_LOCALE_UPPER: Int = 5005
    const val OP_PUT_FIELD: Int = 5006
    const val OP_RESULT_CODE: Int = 5007
    const val PAIR_COMPONENT: Int = 5008
    const val formatCode: Int = 5009
    const val subtractCode: Int = 5010

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OP_PUT -> (r as org.json.JSONObject).put(a[0] as String, a[1])
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        OP_CHECK_PERMISSION -> androidx.core.content.ContextCompat.checkSelfPermission(a[0] as android.content.Context, a[1] as String)
        OP_EXTRA_STRING -> DispatchSupport.call(r, "opExtraString", a)
        OP_INTENT -> (r as androidx.activity.result.ActivityResult).data
        // Locale-sensitive: under a Turkish locale "i" becomes "İ".
        OP_LOCALE_UPPER -> (r as String).uppercase(a[0] as java.util.Locale)
        OP_PUT_FIELD -> (r as org.json.JSONObject).put(a[0] as String, a[1])
        OP_RESULT_CODE -> (r as androidx.activity.result.ActivityResult).resultCode
        PAIR_COMPONENT -> (r as Pair<*, *>).second
        formatCode -> String.format(a[0] as String, *(a[1] as Array<Any?>))
        // Throws NumberFormatException on non-numeric text; "42" gives 42.
        subtractCode -> Integer.parseInt(a[0] as String)
        else -> null
    }
}
