/*
 * Each invocation sends OpenNewBrowser, built from the item's linkUrl and aflCode, to the event
 * handler; the item is fixed at construction, so each page needs its own instance.
 */
package net.ib.android.smcard.activity.main.view

import net.ib.android.smcard.refac.ui.main.data.AppFinishViewData
import net.ib.android.smcard.refac.ui.main.data.MainHomeEvent
import net.ib.android.smcard.refac.ui.main.data.OpenNewBrowser

class AppFinishViewPagerClick(
    private val eventHandler: (MainHomeEvent) -> Unit,
    private val itemInfo: AppFinishViewData
) : Function0<Unit> {
    override fun invoke() {
        eventHandler.invoke(OpenNewBrowser(itemInfo.linkUrl, itemInfo.aflCode))
    }
}
