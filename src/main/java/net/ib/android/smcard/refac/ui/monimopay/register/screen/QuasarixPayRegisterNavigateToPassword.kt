/*
 * Gives the card-password screen a callback object that moves to pay-password verification.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.navigation.NavHostController

import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType

/**
 * Register CardPw NavigateToPw 콜백
 *
 * VERIFICATION_PAY_PASSWORD 화면으로 이동.
 */
class QuasarixPayRegisterNavigateToPassword(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Plain navigate with no options, so each call pushes another copy of the destination.
        navController.navigate(QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenId)
    }
}
