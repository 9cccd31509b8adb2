/*
 * Hands each WebViewCommand, together with the activity, to the activity's viewCommandManager for
 * execution.
 */
package net.ib.android.smcard.activity.web

import net.ib.android.smcard.refac.ui.quicklink.data.WebViewCommand

class WebViewCommandObserver(private val activity: QuickLinkWebActivity) : (WebViewCommand) -> Unit {
    override fun invoke(command: WebViewCommand) {
        activity.viewCommandManager.execute(activity, command)
    }
}
