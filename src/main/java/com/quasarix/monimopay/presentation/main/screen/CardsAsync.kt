package com.quasarix.monimopay.presentation.main.screen

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import kotlinx.coroutines.flow.first

internal suspend fun CardsAsync.run(): List<SsCard> {
    return viewModel.paymentCards_2.first()
}

internal class CardsAsync(
    val viewModel: QuasarixPayMainViewModel
)
