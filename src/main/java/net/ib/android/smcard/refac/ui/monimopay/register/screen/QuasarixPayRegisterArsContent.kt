/*
 * Renders the ARS authentication step of registration. The ARS screen's close action goes to the
 * register view model, an automatic request is started once when the step is shown, and the system
 * back button raises the shared finish-confirmation flag instead of leaving the step.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsScreen
import net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

/**
 * Register Ars Content
 *
 * ARS 인증 단계:
 * - QuasarixPayAuthArsScreen
 * - LaunchedEffect(Unit)
 * - BackHandler -> finishPopupShow
 */
class QuasarixPayRegisterArsContent(
    private val authArsViewModel: QuasarixPayAuthArsViewModel,
    private val finishPopupShow: MutableState<Boolean>,
    private val viewModel: QuasarixPayRegisterViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Closing sets the activity result first and only then asks the register view model to
        // finish, so the result is in place before finishing starts.
        QuasarixPayAuthArsScreen(
            viewModel = authArsViewModel,
            onClose = {
                viewModel.setActivityResult()
                viewModel.finish()
            }
        )

        // Keyed on Unit, this runs once when the step enters composition and not on recomposition.
        // It fires again only if the content leaves composition and comes back.
        LaunchedEffect(Unit) {
            authArsViewModel.setAutoRequest()
        }

        // Always enabled, so back never pops the navigation stack here. It only flips the
        // finishPopupShow state that this class receives from its caller.
        BackHandler(true) {
            finishPopupShow.value = true
        }
    }
}
