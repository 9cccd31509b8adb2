/*
 * Feeds each list from the payment card manager's third-party card flow into one
 * CombinedCardsCollector, which merges it with the local card state through updateCombined.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.State
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A single collector instance is built per call and reused for every emission.
 */
internal suspend fun CardCollectionLauncher.run(appScope: CoroutineScope) {
    // Suspends while the third-party card flow is collected
    viewModel.paymentCardManager.getThirdPartyCards()
        .collectLatest(CombinedCardsCollector(localCardList, viewModel)::collect)
}

internal class CardCollectionLauncher(
    val viewModel: QuasarixPayMainViewModel,
    val localCardList: State<List<Card>?>
)
