/*
 * Maps integer ids to intent, string, biometric and JSON calls; r is cast per branch, and an
 * unknown id returns null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallRouter {
    const val INTENT_ACTION: Int = 18001
    const val SUBSTRING: Int = 18002
    const val biometricDataCall: Int = 18003
    const val jsonObjectLookupId: Int = 18004

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // Null when the intent has no action set.
        INTENT_ACTION -> (r as android.content.Intent).action
        // The argument count picks the form: "abcdef" with 1, 3 gives "bc", and with just 2 gives
        // "cdef".
        SUBSTRING -> if (a.size > 1) (r as String).substring(a[0] as Int, a[1] as Int) else (r as String).substring(a[0] as Int)
        biometricDataCall -> (r as com.fendetra.fidota.auth.BiometricMgr).afterOperationSuccess()
        // Null when the key is missing or its value is not a JSONObject.
        jsonObjectLookupId -> (r as org.json.JSONObject).optJSONObject(a[0] as String)
        else -> null
    }

    /**
     * Forwards unchanged to dispatch.
     */
    @JvmStatic
    fun route(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
