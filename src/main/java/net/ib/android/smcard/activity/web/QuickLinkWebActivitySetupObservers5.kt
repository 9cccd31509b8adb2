/*
 * On every emission, whatever its value, dismisses the loading popup and then starts observing
 * whether the media controller should be shown.
 */
package net.ib.android.smcard.activity.web

import net.ib.android.smcard.refac.common.base.showMediaController

class QuickLinkWebActivitySetupObservers5(private val activity: QuickLinkWebActivity) : (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        activity.affiliatedLoadingPopupWindow.dismiss()
        // Bound to the activity's lifecycle, each visibility value is passed on to
        // showMediaController.
        activity.mediaPlayerController.isShow().observe(activity) {
            activity.showMediaController(it)
        }
    }
}
