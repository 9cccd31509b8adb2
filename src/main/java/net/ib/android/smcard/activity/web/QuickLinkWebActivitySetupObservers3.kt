/*
 * Passes each emitted WebMainTitle straight to the activity to redraw its title layout.
 */
package net.ib.android.smcard.activity.web

import net.ib.android.smcard.activity.web.data.WebMainTitle

class QuickLinkWebActivitySetupObservers3(private val activity: QuickLinkWebActivity) : (WebMainTitle) -> Unit {
    override fun invoke(title: WebMainTitle) {
        activity.showTitleLayout(title)
    }
}
