/*
 * Captures the finish screen's view data list and event handler, and renders AppFinishScreen with
 * them when invoked; composer and flags go unused.
 */
package net.ib.android.smcard.activity.main.view

import androidx.compose.runtime.Composer

import net.ib.android.smcard.refac.ui.main.data.AppFinishViewData
import net.ib.android.smcard.refac.ui.main.data.MainHomeEvent

class AppFinishScreenContentLambda(
    private val data: List<AppFinishViewData>,
    private val eventHandler: (MainHomeEvent) -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Named arguments keep this call independent of parameter order.
        AppFinishScreen(
            data = data,
            eventHandler = eventHandler
        )
    }
}
