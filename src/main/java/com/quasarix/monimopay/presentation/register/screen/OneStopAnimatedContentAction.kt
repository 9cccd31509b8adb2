/*
 * Hosts the ARS authentication step of one-stop registration in a navigation destination. Its
 * result callback either advances to the card-password screen or cancels via the one-stop view
 * model, and back presses only flip the caller-owned popup flag.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsScreen
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel

class OneStopAnimatedContentAction(private val authArsViewModel: QuasarixPayAuthArsViewModel, private val navController: NavHostController, private val viewModel: QuasarixPayOneStopViewModel, private val showFinishPopupDelegate: MutableState<Boolean>) {
    @Composable
    operator fun invoke(it: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // False until the flow first emits; collection pauses while the lifecycle is below
        // STARTED.
        val isLoading by authArsViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
        val authArsViewModel = this.authArsViewModel
        val navController = this.navController
        val viewModel = this.viewModel
        QuasarixPayAuthArsScreen(authArsViewModel, isLoading, { isSuccess: Boolean ->
            if (isSuccess) {
                // Success pushes the card-password destination by screen id, keeping this screen
                // on the back stack.
                navController.navigate(QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screenInfo.screenId)
            } else {
                viewModel.cancel()
            }
        })
        // Keyed on Unit, so the effect launches once on entering composition and is not restarted
        // by recomposition.
        LaunchedEffect(Unit, OneStopAuthArsEffect(authArsViewModel, viewModel))
        val isForwardNavigationEnabled = true
        val showFinishPopupDelegate = this.showFinishPopupDelegate
        // Back press shows the finish confirmation popup instead of leaving the screen.
        val onBack = remember {
            {
                showFinishPopupDelegate.value = true
            }
        }
        // Always enabled, so every back press here is consumed; remember keeps one callback
        // instance across recompositions.
        BackHandler(isForwardNavigationEnabled, onBack)
    }
}
