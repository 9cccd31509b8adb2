package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallBridge {
    const val BUNDLE_VALUE: Int = 8001
    const val INDEX_OF: Int = 8002
    const val INTENT_EXTRAS: Int = 8003
    const val REGEX_REPLACE: Int = 8004
    const val STATUS_CODE: Int = 8005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        BUNDLE_VALUE -> DispatchSupport.call(r, "bundleValue", a)
        INDEX_OF -> (r as List<*>).indexOf(a[0])
        INTENT_EXTRAS -> (r as android.content.Intent).extras
        REGEX_REPLACE -> (r as Regex).replace(a[0] as CharSequence, a[1] as String)
        STATUS_CODE -> (r as com.google.android.gms.common.api.Status).statusCode
        else -> null
    }
}
