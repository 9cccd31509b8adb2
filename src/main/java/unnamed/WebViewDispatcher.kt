package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object WebViewDispatcher {
    const val EVALUATE_JAVASCRIPT: Int = 123001
    const val IMPORTANT_FOR_ACCESSIBILITY: Int = 123002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        EVALUATE_JAVASCRIPT -> { (r as android.webkit.WebView).evaluateJavascript(a[0] as String, a.getOrNull(1) as android.webkit.ValueCallback<String>?); null }
        IMPORTANT_FOR_ACCESSIBILITY -> { (r as android.view.View).importantForAccessibility = a[0] as Int; null }
        else -> null
    }
}
