package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object JsonMethodDispatcher {
    const val PUT: Int = 60001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        PUT -> (r as org.json.JSONObject).put(a[0] as String, a[1])
        else -> null
    }
}
