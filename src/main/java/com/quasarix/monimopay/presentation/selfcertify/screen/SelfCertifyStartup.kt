/*
 * Collects Unit signals. For each one, it reloads the history list in the view model and then
 * navigates to the self-certify main screen.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel
import kotlinx.coroutines.flow.FlowCollector

class SelfCertifyStartup(
    private val viewModel: SelfCertifyViewModel,
    private val navController: NavHostController,
) : FlowCollector<Unit> {

    override suspend

    fun emit(
        value: Unit,
    ) = when {
        else -> {
            viewModel.initHistoryList()
            navController.navigate(
                route = SelfCertifyScreeenType.SELF_CERTIFY_MAIN.screenInfo.screenId,
            ) {
                // Pops any existing main-screen entry and everything above it, so repeated signals
                // leave a single main entry instead of stacking copies.
                popUpTo(SelfCertifyScreeenType.SELF_CERTIFY_MAIN.screenInfo.screenId) {
                    inclusive = true
                }
            }
        }
    }
}
