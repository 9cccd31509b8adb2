/*
 * Composes the simple-password verification step of pay registration from the register,
 * verification, nFilter and terms view models. It reads a boolean flag from the current back stack
 * entry's arguments and logs it with the session value. It then gives the password screen a
 * CheckNeedSignAction that runs the sign check with that flag and the agreed terms. Back presses
 * go to the shared finish-popup state, and a one-time effect sends the confirm UI tag.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.quasarix.util.log.MLog
import net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.QuasarixPayVerifySimplePasswordScreen
import net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel

class RegisterEntryContent(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    private val nFilterViewModel: QuasarixPayNFilterViewModel,
    private val finishPopupShow: MutableState<Boolean>,
    private val backStackEntry: State<NavBackStackEntry?>,
    private val termsViewModel: QuasarixPayRegisterTermsViewModel
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        val navBackStackEntry2 = backStackEntry.value
        // A missing entry, missing arguments bundle or absent key all yield false.
        val boolean = navBackStackEntry2?.arguments?.getBoolean("") ?: false
        MLog.d(msg = "" + boolean + "" + viewModel.sesInfCn)
        QuasarixPayVerifySimplePasswordScreen(viewModel, verifySimplePasswordViewModel, nFilterViewModel, CheckNeedSignAction(viewModel, boolean, termsViewModel))
        // Back press opens the finish popup instead of leaving the screen
        BackHandler(true, remember(finishPopupShow) { FinishPopupDismissAction(finishPopupShow) })
        // Keyed on Unit, so the tag is sent once when this content enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit, PasswordConfirmTagEffect(viewModel))
    }
}
