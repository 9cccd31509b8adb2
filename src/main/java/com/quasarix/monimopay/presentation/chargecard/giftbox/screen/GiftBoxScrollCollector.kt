package com.quasarix.monimopay.presentation.chargecard.giftbox.screen

import androidx.compose.foundation.ScrollState
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.ChargeCardGiftBoxActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the next page of gifts once the scroll position reaches the end of a scrollable list.
 */
class GiftBoxScrollCollector(
    private val scrollState: ScrollState,
    private val actions: ChargeCardGiftBoxActions,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val isScrollable = scrollState.maxValue > 0
        val isMax = isScrollable && value >= scrollState.maxValue

        if (isMax) {
            actions.getNextGiftList()
        }
    }
}
