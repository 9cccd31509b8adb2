/*
 * Turns affiliate login status changes into whether the view model shows its screen.
 */
package net.ib.android.smcard.activity.web

import net.ib.android.smcard.common.dataclass.AffiliateLoginStsEnum

class QuickLinkWebActivitySetupObservers1(private val activity: QuickLinkWebActivity) : (AffiliateLoginStsEnum) -> Unit  {
    override fun invoke(alse: AffiliateLoginStsEnum) {
        // Failure or logout hides the screen, login shows it, and any other status leaves it as it
        // was.
        if (alse.isLoginFail() || alse.isLogout()) {
            activity.viewModel.showScreen(false)
        } else if (alse.isLogin()) {
            activity.viewModel.showScreen(true)
        }
    }
}
