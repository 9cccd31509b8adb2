/*
 * Collects the view model's popBackStack flow until it completes or the caller is cancelled,
 * popping the navigation back stack once per emission through NavigateBackCollector.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel

class PopBackStackObserver(
    private val viewModel: ChargeCardPresentViewModel,
    private val navController: NavHostController
) {
    suspend operator fun invoke() {
        viewModel.popBackStack.collect(NavigateBackCollector(navController))
    }
}
