/*
 * Rewinds navigation to step one whenever its Unit flow emits, by popping the back stack to that
 * route.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.charge.model.enums.ChargeCardChargeScreenType

import kotlinx.coroutines.flow.FlowCollector

import unnamed.StringDecoder

internal class PopToStepOneCollector(
    private val navController: NavHostController
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Both flags come from the same decoded expression; the Boolean result of popBackStack,
        // false when the route is not on the stack and nothing is popped, is ignored.
        navController.popBackStack(
            route = ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP1.screenInfo.screenId,
            inclusive = Integer.parseInt(
                StringDecoder.decrypt(741333334, 548887966, 437726370, -336272391, byteArrayOf(110), false)
            ) > 1,
            saveState = Integer.parseInt(
                StringDecoder.decrypt(741333334, 548887966, 437726370, -336272391, byteArrayOf(110), false)
            ) > 1
        )
    }
}
