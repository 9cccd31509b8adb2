/*
 * Merges the registered cards with a passed-in list of high-level cards and drops duplicates by
 * cdnoId. It then hands the result, filtered through PaymentCardListUtils, to the view model's
 * paymentCardManager, with the loading flag turned on before the update and off afterwards.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.State
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import kotlinx.coroutines.delay
import unnamed.PaymentCardListUtils

internal class ManageScreenCardsCollector(
    private val viewModel: QuasarixPayManageViewModel,
    private val registeredCards: State<List<SsCard>>
) {

    suspend fun collect(highLevelCards: List<HvCard>) {
        viewModel.paymentCardManager.setCardsLoading(true)

        val mergedCards = registeredCards.value + highLevelCards
        // distinctBy keeps the first occurrence, so a registered card wins over a high-level card
        // with the same cdnoId.
        val uniqueCards = mergedCards.distinctBy { it.cdnoId }

        viewModel.paymentCardManager.setCards(PaymentCardListUtils.filterCardsWithDefaults(viewModel.paymentCardManager, uniqueCards))

        // Keep shimmer for 100ms after cards are set
        delay(100)
        viewModel.paymentCardManager.setCardsLoading(false)
    }
}
