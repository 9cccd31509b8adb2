/*
 * Connects a navigation destination to the pay-password verification screen. From the UI state it
 * passes only selfCertifyPasswordType, along with the current popup and progress values, both view
 * models and the actions object. Two callbacks are built here: one asks passwordViewModel to move
 * to password reset, and the other pops the navigation back stack.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel
import com.quasarix.util.compose.component.PopupData

/** Navigation destination content showing the pay-password verification screen. */
internal class SelfCertifyVerifyPayPwContent(
    val passwordViewModel: SelfCertifyPayPasswordViewModel,
    val verifyNFilterViewModel: QuasarixPayNFilterViewModel,
    val actions: SelfCertifyActions,
    val showPwPopup: State<PopupData>,
    val showPwProgress: State<Boolean>,
    val uiState: State<SelfCertifyUiState>,
    val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The callbacks are positional: the first lambda goes to the reset path and the second to
        // back navigation, so swapping them would swap those behaviours.
        SelfCertifyVerifyPayPwScreen(
            showPwPopup.value,
            showPwProgress.value,
            uiState.value.selfCertifyPasswordType,
            passwordViewModel,
            verifyNFilterViewModel,
            actions,
            {
                passwordViewModel.moveToPasswordReset()
            },
            { navController.popBackStack() })
    }
}
