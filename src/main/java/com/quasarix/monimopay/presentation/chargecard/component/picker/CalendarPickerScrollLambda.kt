/*
 * Moves a month pager one page back or forward with animation, run as a suspend block. An
 * increment of -1 moves back and any other value moves forward; a move before the first page or
 * past the last of totalMonths pages does nothing.
 */
package com.quasarix.monimopay.presentation.chargecard.component.picker

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class CalendarPickerScrollLambda(
    private val increment: Int,
    private val pagerState: PagerState,
    private val totalMonths: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (increment == -1) {
            if (pagerState.currentPage > 0) {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        } else {
            if (pagerState.currentPage < totalMonths - 1) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
