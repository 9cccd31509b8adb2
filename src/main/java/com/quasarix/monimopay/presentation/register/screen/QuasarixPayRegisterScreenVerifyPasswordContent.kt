/*
 * Callable holder for the pay-password check in registration, invoked as a composable for each
 * navigation entry. It collects the progress flag, reads a boolean argument from the shared
 * back-stack entry and shows the shared simple-password screen, whose completion calls
 * checkNeedSign with that flag and the terms list from the terms view model. Back presses only
 * flip the caller-owned finish-popup state, and a one-shot effect runs the confirm effect for the
 * register view model.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordScreen
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayRegisterScreenVerifyPasswordContent(val viewModel: QuasarixPayRegisterViewModel, val verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel, val nFilterViewModel: QuasarixPayNFilterViewModel, val backStackEntryDelegate: State<NavBackStackEntry?>, val termsViewModel: QuasarixPayRegisterTermsViewModel, val finishPopupShowDelegate: MutableState<Boolean>) {
  @Composable
public operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
    val progressDialogState: State<Boolean> = viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
    // False when there is no entry or no arguments, and Bundle.getBoolean also gives false for a
    // missing key; the value comes from backStackEntryDelegate, not from the it parameter.
    val fromA2A: Boolean = backStackEntryDelegate.value?.arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), -875835015, -1505433045, -753721708, false)) ?: false
    Logger.log(null, "VERIFICATION_PAY_PASSWORD fromA2A : " + fromA2A + "" + viewModel.sesInfCn)
    // The lambda reads agreeTermsList only when it runs, so it sends the terms as agreed at that
    // moment.
    QuasarixPayVerifySimplePasswordScreen(viewModel, verifySimplePasswordViewModel, nFilterViewModel, progressDialogState.value, { viewModel.checkNeedSign(fromA2A, termsViewModel.agreeTermsList) })
    val backHandlerEnabled: Boolean = true
    val finishPopupShow: MutableState<Boolean> = finishPopupShowDelegate
    // Back press opens the finish popup instead of leaving the screen
    BackHandler(enabled = backHandlerEnabled, onBack = remember { { finishPopupShow.value = true } })
    LaunchedEffect(Unit) { QuasarixPayRegisterSimplePasswordConfirmEffect(viewModel)(this) }
  }
}
