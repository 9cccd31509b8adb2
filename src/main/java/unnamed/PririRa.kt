package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object PririRa {
    const val opGetItem: Int = 86001
    const val opLength: Int = 86002
    const val opGetArray: Int = 86003
    const val opGetObject: Int = 86004

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        opGetItem -> (r as org.json.JSONArray?)?.optJSONObject(a[0] as Int)
        opLength -> DispatchSupport.length(r)
        opGetArray -> (r as org.json.JSONObject?)?.optJSONArray(a[0] as String)
        opGetObject -> (r as org.json.JSONObject?)?.optJSONObject(a[0] as String)
        else -> null
    }
}
