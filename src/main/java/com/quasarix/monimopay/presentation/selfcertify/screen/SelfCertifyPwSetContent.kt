/*
 * Connects a navigation destination to the password-setup screen. It unwraps popup, progress and
 * UI state into their current values and forwards both view models as they are. It also supplies a
 * back action that pops the navigation back stack.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyPasswordSetUiState
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel
import com.quasarix.util.compose.component.PopupData

/** Navigation destination content showing the password-setup screen. */
internal class SelfCertifyPwSetContent(
    val passwordNFilterViewModel: QuasarixPayNFilterViewModel,
    val passwordSetViewModel: SelfCertifyPasswordSetViewModel,
    val showPwSetPopup: State<PopupData>,
    val showPwSetProgress: State<Boolean>,
    val pwSetUiState: State<SelfCertifyPasswordSetUiState>,
    val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Arguments are positional, so their order must match SelfCertifyPwSetScreen's parameter
        // list. The trailing lambda, when called, pops the top entry off navController's back
        // stack.
        SelfCertifyPwSetScreen(
            showPwSetPopup.value,
            showPwSetProgress.value,
            pwSetUiState.value,
            passwordNFilterViewModel,
            passwordSetViewModel
        ) { navController.popBackStack() }
    }
}
