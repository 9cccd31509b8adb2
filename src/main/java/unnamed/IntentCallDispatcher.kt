/*
 * Runs the call picked by an integer id on the receiver r with the arguments in a. Two ids call
 * addFlags and getStringExtra on an Intent directly, one calls toString on any receiver, and four
 * pass a method name and the argument array to DispatchSupport.call; an unknown id yields null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object IntentCallDispatcher {
    const val intentSetupCode: Int = 53001
    const val INTENT_FLAG_CALL: Int = 53002
    const val MESSAGE_STRING: Int = 53003
    const val STATUS_STRING: Int = 53004
    const val TO_STRING: Int = 53005
    const val getStringExtraId: Int = 53006
    const val putExtraId: Int = 53007

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        intentSetupCode -> DispatchSupport.call(r, "intentSetup", a)
        INTENT_FLAG_CALL -> (r as android.content.Intent).addFlags(a[0] as Int)
        MESSAGE_STRING -> DispatchSupport.call(r, "messageString", a)
        STATUS_STRING -> (r as android.content.Intent).getStringExtra(a[0] as String?)
        // Kotlin's toString on a nullable receiver gives "null" for null instead of throwing.
        TO_STRING -> r.toString()
        getStringExtraId -> DispatchSupport.call(r, "getStringExtra", a)
        putExtraId -> DispatchSupport.call(r, "putExtra", a)
        else -> null
    }
}
