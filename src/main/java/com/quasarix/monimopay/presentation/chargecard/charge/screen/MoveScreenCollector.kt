/*
 * Bridges the view model's moveScreen flow to navigation: collect suspends, hands every emitted
 * screen to a fresh MoveScreenNavigator, and returns only when the flow completes or the caller's
 * coroutine is cancelled.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel

import kotlinx.coroutines.CoroutineScope

internal class MoveScreenCollector(
    private val viewModel: ChargeCardChargeViewModel,
    private val navController: NavHostController
) {
    suspend fun collect(scope: CoroutineScope) {
        viewModel.moveScreen.collect(MoveScreenNavigator(navController)
        )
    }
}
