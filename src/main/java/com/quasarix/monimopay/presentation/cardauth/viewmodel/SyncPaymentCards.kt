/*
 * Wraps a single suspend call that passes the card list given at construction to the view model's
 * payManager for syncing.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import com.quasarix.common.model.apc.SsCard

import kotlinx.coroutines.CoroutineScope

class SyncPaymentCards(private val viewModel: QuasarixPayCardAuthViewModel, private val cards: List<SsCard>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.run {
            payManager.syncPaymentCard(cards = cards)
        }
    }
}
