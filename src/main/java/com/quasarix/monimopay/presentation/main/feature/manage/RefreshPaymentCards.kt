package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.common.model.apc.Card

suspend fun QuasarixPayManageActivity.`refreshPaymentCards`() {

        // Step 1: Get cards from both flows
        val cards: List<Card> = manageViewModel.paymentCardManager.cardList.toList()
        val hvCards: List<Card> = manageViewModel.paymentCardManager.`hvCardsFlow`.replayCache.lastOrNull().orEmpty().toList()

        // Step 2: Combine and deduplicate cards by cdnoId
        val combinedCards = (cards + hvCards).distinctBy { it.`cdnoId` }

        // Step 3: Set in the manager
        manageViewModel.paymentCardManager.`setCards`(
            manageViewModel.paymentCardManager.`filterCards`(combinedCards)
        )

        manageViewModel.paymentCardManager.`clearCards`()

}
