/*
 * Each invocation sends HideAppFinishView to the event handler, so it can serve as a no-argument
 * click callback.
 */
package net.ib.android.smcard.activity.main.view

import net.ib.android.smcard.refac.ui.main.data.HideAppFinishView
import net.ib.android.smcard.refac.ui.main.data.MainHomeEvent

class AppFinishScreenHideAction(private val eventHandler: (MainHomeEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        eventHandler.invoke(HideAppFinishView)
    }
}
