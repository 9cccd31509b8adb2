/*
 * Takes a Unit value and calls the activity's onPageLoadingCompleted.
 */
package net.ib.android.smcard.activity.web

class PageLoadedObserver(private val activity: QuickLinkWebActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.onPageLoadingCompleted()
    }
}
