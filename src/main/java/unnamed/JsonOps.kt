package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object JsonOps {
    const val OP_PUT_INT: Int = 61001

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        OP_PUT_INT -> (r as org.json.JSONObject).put(a[0] as String, a[1] as Int)
        else -> null
    }
}
