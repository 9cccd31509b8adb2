/*
 * Stores a BoxScope alongside the finish-screen data, item size, padding and event handler, then
 * calls AppFinishScreenImpl on that stored scope when invoked.
 */
package net.ib.android.smcard.activity.main.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import net.ib.android.smcard.refac.ui.main.data.AppFinishViewData
import net.ib.android.smcard.refac.ui.main.data.MainHomeEvent

class AppFinishScreenImplContentLambda(
    private val scope: BoxScope,
    private val data: List<AppFinishViewData>,
    private val itemSize: Int,
    private val paddingValue: Int,
    private val eventHandler: (MainHomeEvent) -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // AppFinishScreenImpl is an extension on BoxScope
        scope.AppFinishScreenImpl(
            data = data,
            itemSize = itemSize,
            paddingValue = paddingValue,
            eventHandler = eventHandler
        )
    }
}
