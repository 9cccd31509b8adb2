/*
 * Turns each emitted screen type into a navigate call on the given NavHostController, with the
 * type's screenId as the route.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.charge.model.enums.ChargeCardChargeScreenType

import kotlinx.coroutines.flow.FlowCollector

import unnamed.StringDecoder

internal class MoveScreenNavigator(
    private val navController: NavHostController
) : FlowCollector<ChargeCardChargeScreenType> {
    override suspend fun emit(value: ChargeCardChargeScreenType) {
        navController.navigate(route = value.screenInfo.screenId) {
            // Only a move to step one changes the back stack; every other type is pushed with
            // default options.
            if (value == ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP1) {
                // Pops the entries above step one's destination, and that destination too when the
                // decoded inclusive flag is true.
                popUpTo(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP1.screenInfo.screenId) {
                    inclusive = Integer.parseInt(
                        StringDecoder.unscramble(1837676242, 590187717, byteArrayOf(2), 1015452742, false)
                    ) > 1
                }
                // When true, a step one entry already on top is reused instead of another copy
                // being pushed.
                launchSingleTop = Integer.parseInt(
                    StringDecoder.unscramble(402458792, -813713355, byteArrayOf(-13), -953770725, false)
                ) > 0
            }
        }
    }
}
