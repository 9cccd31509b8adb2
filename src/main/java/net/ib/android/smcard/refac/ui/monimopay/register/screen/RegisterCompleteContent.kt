/*
 * Composes the registration-complete step. A one-time effect sends the tags, logs and terms
 * agreement. The complete screen gets finish and tip callbacks that wrap the view model. Back
 * presses are consumed here.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import net.ib.android.smcard.refac.ui.monimopay.register.complete.QuasarixPayRegisterCompleteScreen
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel

private class RegisterCompleteContent(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val termsViewModel: QuasarixPayRegisterTermsViewModel,
) {
    @Composable
    operator fun invoke(
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Keyed on Unit, so the effect runs once when this enters composition and does not rerun
        // on recomposition; leaving composition cancels it.
        LaunchedEffect(Unit) {
            RegisterCompleteEffect(viewModel, termsViewModel).invoke()
        }

        QuasarixPayRegisterCompleteScreen(
            viewModel.isFromPayment,
            CompleteFinishAction(viewModel),
            GoTipAction(viewModel)
        )

        // This handler is always enabled, so every system back press is consumed here and only
        // logged instead of leaving the screen.
        BackHandler(true) {
            LogOnlyAction()
        }
    }
}
