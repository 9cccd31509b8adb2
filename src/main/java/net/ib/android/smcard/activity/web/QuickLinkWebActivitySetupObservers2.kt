/*
 * Changes the visible screen to match each emitted QuickLinkScreen, first hiding the login lock
 * and block screens and then showing the matching one.
 */
package net.ib.android.smcard.activity.web

import net.ib.android.smcard.activity.web.data.QuickLinkScreen
import net.ib.android.smcard.activity.web.data.QuickLinkScreenBlock
import net.ib.android.smcard.activity.web.data.QuickLinkScreenLogin
import net.ib.android.smcard.activity.web.data.QuickLinkScreenWeb

class QuickLinkWebActivitySetupObservers2(private val activity: QuickLinkWebActivity) : (QuickLinkScreen?) -> Unit {
    override fun invoke(screen: QuickLinkScreen?) {
        // Hiding both overlays first leaves at most one screen showing, and a null or unmatched
        // value leaves both hidden.
        activity.showLoginLockScreen(false)
        activity.showBlockScreen(false)

        when {
            screen == QuickLinkScreenWeb -> {
                activity.showWebScreen()
            }
            screen == QuickLinkScreenLogin -> {
                activity.showLoginLockScreen(true)
            }

            // A type check rather than equality lets the smart cast read this screen's title and
            // message.
            screen is QuickLinkScreenBlock -> {
                activity.showBlockScreen(true, screen.title, screen.message)

            }
        }
    }
}
