/*
 * Passes received TamperData lists to the view model's checkTamperEvent.
 */
package net.ib.android.smcard.activity.web

import net.ib.android.smcard.solution.tamper.data.TamperData

class TamperListObserver(private val activity: QuickLinkWebActivity) : (List<TamperData>?) -> Unit {
    override fun invoke(list: List<TamperData>?) {
        // Skips null or empty lists, so the !! below never throws.
        if (list.isNullOrEmpty().not()) {
            activity.viewModel.checkTamperEvent(list!!)
        }
    }
}
