/*
 * Holds a pager state, page index, minimum scale and alpha, and an enabled flag, so one page's
 * graphics layer block can be passed as a one-argument function that hands them all to
 * CardListPagerKtCardListPager21.graphicsLambda.
 */
package com.quasarix.monimopay.presentation.common.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope

// Graphics layer block applied to a single page of the pager.
class CardListPagerKtCardListPager21ExternalSyntheticLambda0(
    @JvmField val pagerState: PagerState,
    @JvmField val page: Int,
    @JvmField val minScale: Float,
    @JvmField val minAlpha: Float,
    @JvmField val enabled: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null argument stays null through the nullable cast, but an argument of any other type
        // throws ClassCastException.
        return CardListPagerKtCardListPager21.graphicsLambda(
            pagerState, page, minScale, minAlpha, enabled, p1 as GraphicsLayerScope?
        )
    }
}
