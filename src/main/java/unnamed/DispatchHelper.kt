/*
 * Runs one of seven calls chosen by id on the receiver r with arguments a; an unknown id returns
 * null, and invoke does the same dispatch.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object DispatchHelper {
    const val APPEND_INT: Int = 36001
    const val finishCode: Int = 36002
    const val listenerStopCode: Int = 36003
    const val logCode: Int = 36004
    const val setListenerCode: Int = 36005
    const val startCode: Int = 36006
    const val webViewCode: Int = 36007

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // Returns the same builder, so callers can chain appends.
        APPEND_INT -> (r as StringBuilder).append(a[0] as Int)
        // Found and run by reflection, so a receiver without a matching finish method throws
        // NoSuchMethodException.
        finishCode -> DispatchSupport.call(r, "finish", a)
        // The BiometricMgr calls return null rather than a result.
        listenerStopCode -> { (r as com.fendetra.fidota.auth.BiometricMgr).cancelAuthenticationIdentify(); null }
        logCode -> DispatchSupport.checkParameter(a)
        setListenerCode -> { (r as com.fendetra.fidota.auth.BiometricMgr).setOnFIDOListener(a[0] as com.fendetra.fidota.auth.OnFIDOListener?); null }
        startCode -> { (r as com.fendetra.fidota.auth.BiometricMgr).startAuthenticationIdentify(); null }
        webViewCode -> { (r as android.webkit.WebView).loadUrl(a[0] as String); null }
        else -> null
    }

    @JvmStatic
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatchCall(r, id, a)
}
