package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MethodInvoker {
    const val JSON_PUT: Int = 74001
    const val RESULT_CODE: Int = 74002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        JSON_PUT -> (r as org.json.JSONObject).put(a[0] as String, a[1])
        RESULT_CODE -> (r as androidx.activity.result.ActivityResult).resultCode
        else -> null
    }
}
