/*
 * Handles the auth result Boolean. On success it navigates forward, picking the next registration
 * screen from the register view model's auth type. On failure it cancels through the view model
 * and does not navigate.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.navigation.NavHostController
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType
import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

internal class QuasarixPayRegisterScreenKtQuasarixPayRegisterScreen9141(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val navController: NavHostController,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        handleAuthResult(result)
    }

    private fun handleAuthResult(result: Boolean) {
        when (result) {
            true -> {
                // CARD leads to pay-password verification, and any other type, NONE included,
                // leads to card-password authentication.
                if (viewModel.authSelectedType == AuthSelectedType.CARD) {
                    navController.navigate(QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenId)
                } else {
                    navController.navigate(QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screenId)
                }
            }

            else -> {
                // Reached only for false, the one other Boolean value.
                viewModel.cancel()
            }
        }
    }
}
