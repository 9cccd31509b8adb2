/*
 * Hosts the card-password step of pay registration inside an animated navigation destination. It
 * collects the card-password view model's progress-dialog flow with lifecycle awareness and starts
 * registerCardPasswordFlow once. It then renders the card password screen and navigates to the
 * pay-password verification route when that screen's callback fires. Back presses first dismiss
 * the NFilter keypad; otherwise they set the finish-popup flag that the caller shares in.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwScreen
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

import unnamed.StringDecoder

/**
 * The finish-popup state is only written here, so the caller that owns it decides when and how the
 * popup appears.
 */
internal class QuasarixPayRegisterAnimatedContent(private val authCardPwViewModel: QuasarixPayAuthCardPwViewModel, private val nFilterViewModel: QuasarixPayNFilterViewModel, private val viewModel: QuasarixPayRegisterViewModel, private val navController: NavHostController, private val finishPopupShowDelegate: MutableState<Boolean>) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val progressDialog by authCardPwViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1921452601, -1526417435, 526605413, false)) > 1)
        // Keyed on Unit, the flow starts once on entering composition and is cancelled on leaving;
        // recompositions do not restart it.
        LaunchedEffect(Unit) { registerCardPasswordFlow(viewModel, navController) }
        QuasarixPayAuthCardPwScreen(authCardPwViewModel = authCardPwViewModel, nFilterViewModel = nFilterViewModel) {
            navController.navigate(QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenInfo.screenId)
        }
        BackHandler(Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(105), 390031042, -281043737, false)) > 0) {
            // An open keypad consumes the back press, so the finish popup is raised only once the
            // keypad is already hidden.
            if (nFilterViewModel.isShow()) {
                // Focus is cleared before the keypad hides so the screen state no longer points at
                // the input field.
                authCardPwViewModel.setState(AuthCardPwState.NO_FOCUS)
                nFilterViewModel.hideNFilter()
                return@BackHandler
            }
            finishPopupShowDelegate.value = Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(105), 390031042, -281043737, false)) > 0
        }
    }
}
