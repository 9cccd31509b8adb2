/*
 * Shows the activity's loading popup for each non-null LoadingPopupInfo and ignores null
 * emissions.
 */
package net.ib.android.smcard.activity.web

import common.LoadingPopupInfo

class QuickLinkWebActivitySetupObservers4(private val activity: QuickLinkWebActivity) : (LoadingPopupInfo?) -> Unit {
    override fun invoke(it: LoadingPopupInfo?) {
        it?.let {
            activity.affiliatedLoadingPopupWindow.show(it)
        }
    }
}
