package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallDispatcher6 {
    const val CLEAR_CLIENT: Int = 15001
    const val REMOVE_ALL_VIEWS: Int = 15002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        CLEAR_CLIENT -> { (r as android.webkit.WebView).webViewClient = (a[0] as android.webkit.WebViewClient?) ?: android.webkit.WebViewClient(); null }
        REMOVE_ALL_VIEWS -> DispatchSupport.call(r, "removeAllViews", a)
        else -> null
    }
}
