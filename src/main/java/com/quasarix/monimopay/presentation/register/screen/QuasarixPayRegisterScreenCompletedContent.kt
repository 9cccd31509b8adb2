/*
 * Renders the registration-complete destination. On first composition it runs
 * QuasarixPayRegisterCompleteEffect once, then shows the complete screen, whose confirm action
 * finishes the flow and whose second action opens tips. System back only writes a log entry, so
 * the user cannot leave this destination by pressing back.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.register.complete.QuasarixPayRegisterCompleteScreen
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayRegisterScreenCompletedContent(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val termsViewModel: QuasarixPayRegisterTermsViewModel,
    private val verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel
) {
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry
    ) {
        // With a Unit key the effect runs once per entry into composition and not on
        // recomposition, so logging, terms sending and completion are not repeated while the
        // screen stays shown.
        LaunchedEffect(
            key1 = Unit,
            block = { QuasarixPayRegisterCompleteEffect(viewModel, termsViewModel)(this) }
        )

        val isFromPayment = viewModel.isFromPayment
        QuasarixPayRegisterCompleteScreen(
            isFromPayment,
            {
                // Confirm first finishes the register view model's flow, then calls blockNFilter
                // with false on the password view model.
                viewModel.finish()
                verifySimplePasswordViewModel.blockNFilter(false)
            },
            { viewModel.goTip() },
        )
        // The handler is enabled and only logs, so back presses are consumed here and never pop
        // this destination.
        BackHandler(enabled = true) {
            Logger.log(message = StringDecoder.decode(-276140986, -299554978, byteArrayOf(), -402113489, false))
        }
    }
}
