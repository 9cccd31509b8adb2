/*
 * Composable destination content for the ARS authentication step of pay registration. It collects
 * the ARS progress flow to show progress, then routes the connect result: success navigates by the
 * selected auth type, failure cancels. On first composition it initializes the ARS view model and
 * sends the ARS UI tag, and back presses set the caller-owned finish popup state.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsScreen
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

import kotlin.Unit

import unnamed.StringDecoder

class QuasarixPayRegisterScreenNavContent(
    private val authArsViewModel: QuasarixPayAuthArsViewModel,
    private val viewModel: QuasarixPayRegisterViewModel,
    private val navController: NavHostController,
    private val finishPopupShow: MutableState<Boolean>,
) {
    companion object {
        /**
         * The initial progress value and the initialize argument are true only when their decoded
         * integer exceeds this.
         */
        private const val FLAG_THRESHOLD = 1
    }

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Collection runs only while the lifecycle is at least STARTED, and the initial value
        // shows until the first emission.
        val lifecycle = authArsViewModel.progressDialog.collectAsStateWithLifecycle(initialValue =
            Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1959402950, -2011411296, 301535452, byteArrayOf(-76), false)) > FLAG_THRESHOLD)
        QuasarixPayAuthArsScreen(
            authArsViewModel,
            isProgressVisible(lifecycle)
        ) { isConnect ->
            if (isConnect) {
                // CARD skips the card password step and goes straight to pay password
                // verification, while any other type goes to the card password screen first.
                if (viewModel.authSelectedType == AuthSelectedType.CARD) {
                    navController.navigate(
                        QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenInfo.screenId
                    )
                } else {
                    navController.navigate(
                        QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screenInfo.screenId
                    )
                }
            } else {
                // A false connect result cancels registration instead of navigating.
                viewModel.cancel()
            }
        }
        // Keyed on Unit, so this runs once per entry into composition, not on each recomposition.
        LaunchedEffect(key1 = Unit) {
            authArsViewModel.initialize(
                Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1975110544, 851888022, byteArrayOf(3), 173807181, false)) > FLAG_THRESHOLD
            )
            viewModel.uiTag(uiTagType = UITagType.PAY_REGISTER_ARS)
        }
        // Back presses only update the finish popup state.
        BackHandler(
            enabled = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-566595765, -1975361130, -2125268039, byteArrayOf(-118), -1993879502, false)) > 0,
            onBack = {
                finishPopupShow.value = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-566595765, -1975361130, -2125268039, byteArrayOf(-118), -1993879502, false)) > 0
            }
        )
    }

    /**
     * Reading value during composition makes the caller recompose when progress changes.
     */
    private fun isProgressVisible(lifecycle: State<Boolean>): Boolean {
        return lifecycle.value
    }
}
