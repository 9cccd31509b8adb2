/*
 * Holds the arguments for one AppFinishViewPager call so the pager can be composed later from just
 * a Composer and an Int.
 */
package net.ib.android.smcard.activity.main.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import net.ib.android.smcard.refac.ui.main.data.AppFinishViewData
import net.ib.android.smcard.refac.ui.main.data.MainHomeEvent

class AppFinishViewPagerContent(
    private val pagerState: PagerState,
    private val items: List<AppFinishViewData>,
    private val itemSize: Int,
    private val paddingValue: Int,
    private val eventHandler: (MainHomeEvent) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The Int passed in is ignored, and the stored changed flags are sent on with their lowest
        // bit set.
        AppFinishViewPager(pagerState, items, itemSize, paddingValue, eventHandler, composer, changed or 1)
    }
}
