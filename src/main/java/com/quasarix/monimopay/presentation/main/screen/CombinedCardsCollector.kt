/*
 * Passes a third-party card list, possibly null, on to updateCombined together with the held local
 * card state and view model.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.State
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.HvCard
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel

/**
 * A null list is handed on unchanged, so updateCombined decides what null means.
 */
internal fun CombinedCardsCollector.collect(tpCards: List<HvCard>?) {
    updateCombined(localCardList, viewModel, tpCards)
}

internal class CombinedCardsCollector(
    val localCardList: State<List<Card>?>,
    val viewModel: QuasarixPayMainViewModel
)
