/*
 * Takes one snapshot of the view model's paymentCards_2 flow.
 */
package com.quasarix.monimopay.presentation.main.screen

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import kotlinx.coroutines.flow.first

/**
 * first() suspends until the flow emits, then stops collecting and returns that list.
 */
internal suspend fun CardsAsync.run(): List<Card> {
    return viewModel.paymentCards_2.first()
}

internal class CardsAsync(
    val viewModel: QuasarixPayMainViewModel
)
