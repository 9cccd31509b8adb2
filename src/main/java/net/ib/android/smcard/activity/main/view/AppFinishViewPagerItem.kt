/*
 * Renders one pager page by looking up that page's AppFinishViewData and passing its fields to
 * AppFinishItem. The click callback is kept in the composer's remembered slot and rebuilt only
 * when the event handler or data changed, or nothing was stored yet.
 */
package net.ib.android.smcard.activity.main.view

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.ib.android.smcard.refac.ui.main.data.AppFinishViewData
import net.ib.android.smcard.refac.ui.main.data.MainHomeEvent

class AppFinishViewPagerItem(
    private val items: List<AppFinishViewData>,
    private val itemSize: Int,
    private val eventHandler: (MainHomeEvent) -> Unit,
    private val dirty: Int
) : Function4<PagerScope, Int, Composer, Int, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(2115510619, changed, -1, "")
        }
        // The page index goes straight into items, so it must be below items.size or an
        // IndexOutOfBoundsException is thrown.
        val data = items[page]
        // Click handler is remembered, keyed on the event handler and the page's data
        composer.startReplaceableGroup(511388516)
        sourceInformation(composer, "")
        val invalid = composer.changed(eventHandler) or composer.changed(data)
        var onClick = composer.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the first composition always
        // creates the callback.
        if (invalid || onClick === Composer.Empty) {
            onClick = AppFinishViewPagerItemClick(eventHandler, data)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // The last argument shifts dirty right by 6 and keeps the bits in 0xe; for example, dirty
        // 0x380 gives 0xe.
        AppFinishItem(
            itemSize,
            data.topImageUrl,
            data.title,
            data.mainImageUrl,
            data.buttonText,
            onClick as () -> Unit,
            composer,
            dirty shr 6 and 0xe
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
