/*
 * Function object that hands each JsCommand it receives to the activity's executeJs method.
 */
package net.ib.android.smcard.activity.web

import net.ib.android.smcard.refac.web.data.JsCommand

class JsCommandObserver(private val activity: QuickLinkWebActivity) : (JsCommand) -> Unit {
    override fun invoke(command: JsCommand) {
        activity.executeJs(command)
    }
}
