/*
 * Routes six ids to Crashlytics and JSON calls. Unknown ids, and the two calls returning Unit,
 * give back null.
 */
package unnamed

import com.google.firebase.crashlytics.ktx.crashlytics

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CommandDispatcher {
    const val FIREBASE_ID: Int = 29001
    const val RECORD_EXCEPTION_ID: Int = 29002
    const val GET_INSTANCE_ID: Int = 29003
    const val HASH_ID: Int = 29004
    const val RECORD_MESSAGE_ID: Int = 29005
    const val SET_ENABLED_ID: Int = 29006

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // a[0] must be the Firebase object; its crashlytics extension gives the Crashlytics
        // instance.
        FIREBASE_ID -> (a[0] as com.google.firebase.ktx.Firebase).crashlytics
        RECORD_EXCEPTION_ID -> DispatchSupport.call(r, "recordException", a)
        GET_INSTANCE_ID -> com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
        HASH_ID -> (r as org.json.JSONObject).hashCode()
        // log returns nothing, so this branch yields null explicitly, and so does the next.
        RECORD_MESSAGE_ID -> { (r as com.google.firebase.crashlytics.FirebaseCrashlytics).log(a[0] as String); null }
        SET_ENABLED_ID -> { (r as com.google.firebase.crashlytics.FirebaseCrashlytics).setCrashlyticsCollectionEnabled(a[0] as Boolean); null }
        else -> null
    }
}
