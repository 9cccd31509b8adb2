/*
 * Reloads the stored url in the activity's mWebView on every invocation.
 */
package net.ib.android.smcard.activity.web

class NetworkErrorRetryAction(private val activity: QuickLinkWebActivity, private val url: String) : () -> Unit {
    override fun invoke() {
        activity.mWebView.loadUrl(url)
    }
}
