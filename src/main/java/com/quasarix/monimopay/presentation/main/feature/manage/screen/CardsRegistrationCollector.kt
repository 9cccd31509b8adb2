/*
 * Merges the registered cards with incoming cards, drops entries with a duplicate cdnoId, filters
 * the rest through the view model's payment card manager and stores the result there.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.State
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel

class CardsRegistrationCollector(
    private val registeredCards: State<List<SsCard>>,
    private val manageViewModel: QuasarixPayManageViewModel,
) {
    suspend operator fun invoke(apcCards: List<HvCard>) {
        val allCards = registeredCards.value + apcCards
        // distinctBy keeps the first occurrence, so a registered card wins over an incoming card
        // with the same cdnoId.
        val filteredCards = allCards.distinctBy { it.cdnoId }
        val finalCards =
            manageViewModel.paymentCardManager.filterCards(filteredCards)

        manageViewModel.paymentCardManager.setCards(finalCards)
    }
}
