package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object MemberDispatcher {
    const val URL_STATE: Int = 72001
    const val BUNDLE_STATE: Int = 72002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeByCode(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        URL_STATE -> (r as android.webkit.WebView).url
        BUNDLE_STATE -> { (r as android.os.Bundle).putSerializable(a[0] as String, a[1] as java.io.Serializable?); null }
        else -> null
    }
}
