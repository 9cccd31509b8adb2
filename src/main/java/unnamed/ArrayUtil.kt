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
        OP_CHECK_PERMISSION -> DispatchSupport.call(r, "opCheckPermission", a)
        OP_EXTRA_STRING -> DispatchSupport.call(r, "opExtraString", a)
        OP_INTENT -> DispatchSupport.call(r, "opIntent", a)
        OP_LOCALE_UPPER -> DispatchSupport.call(r, "opLocaleUpper", a)
        OP_PUT_FIELD -> DispatchSupport.call(r, "opPutField", a)
        OP_RESULT_CODE -> DispatchSupport.call(r, "opResult", a)
        PAIR_COMPONENT -> DispatchSupport.call(r, "pairComponent", a)
        formatCode -> String.format(a[0] as String, *(a[1] as Array<Any?>))
        subtractCode -> DispatchSupport.call(r, "subtract", a)
        else -> null
    }
}
