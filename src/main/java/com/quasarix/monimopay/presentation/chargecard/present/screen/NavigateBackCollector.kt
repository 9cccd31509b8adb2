/*
 * Turns each value emitted on a Unit flow into one back-stack pop on the given navigation
 * controller.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.navigation.NavHostController

import kotlinx.coroutines.flow.FlowCollector

class NavigateBackCollector(
    private val navController: NavHostController
): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        navController.popBackStack()
    }
}
