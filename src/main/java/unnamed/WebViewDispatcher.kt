package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object WebViewDispatcher {
    const val EVALUATE_JAVASCRIPT: Int = 123001
    const val IMPORTANT_FOR_ACCESSIBILITY: Int = 123002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        EVALUATE_JAVASCRIPT -> DispatchSupport.call(r, "evaluateJavascript", a)
        IMPORTANT_FOR_ACCESSIBILITY -> DispatchSupport.call(r, "importantForAccessibility", a)
        else -> null
    }
}
