/*
 * Turns the view model's popBackStack events into navigation, popping the controller's back stack
 * once for each collected value.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel

private suspend fun ChargeCardChargeViewModel.collectPopBackStack(navController: NavHostController) {
    popBackStack.collect {
        navController.popBackStack()
    }
}
