/*
 * Takes one snapshot of the third-party card flow instead of following it as
 * CardCollectionLauncher does.
 */
package com.quasarix.monimopay.presentation.main.screen

import com.quasarix.common.model.apc.HvCard
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import kotlinx.coroutines.flow.first

/**
 * first() suspends until the first emission and returns it, so a null emission gives a null
 * result.
 */
internal suspend fun ThirdPartyCardAsync.run(): List<HvCard>? {
    return viewModel.paymentCardManager.getThirdPartyCards().first()
}

internal class ThirdPartyCardAsync(
    val viewModel: QuasarixPayMainViewModel
)
