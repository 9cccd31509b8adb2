/*
 * Feeds each value from the password-set view model's moveToMain stream to a SelfCertifyStartup
 * collector built from the self-certify view model and navigation controller.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel

internal suspend fun observeMoveToMain(passwordSetViewModel: SelfCertifyPasswordSetViewModel, viewModel: SelfCertifyViewModel, navController: NavHostController) {
    // This call suspends while collection runs, so the caller's coroutine stays busy here.
    passwordSetViewModel.moveToMain.collect(SelfCertifyStartup(viewModel, navController))
}
