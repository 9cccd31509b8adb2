/*
 * Hosts the three-step charge card refund flow in a slide-animated navigation host driven by a
 * view model. The view model's UI state, popup, progress and start-screen flows are collected as
 * lifecycle-aware state. The navigation graph is built only once a start screen is known. A
 * one-time effect asks the view model for start screen data, then forwards each screen type
 * emitted on moveScreen to the nav controller. All steps share one uiState, and leaving the flow
 * always goes through onFinish.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.quasarix.monimopay.presentation.chargecard.refund.model.enums.ChargeCardRefundScreenType
import com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.SlideAnimatedNavHost

import kotlinx.coroutines.launch

import unnamed.STLcnt

@Composable
fun ChargeCardRefundScreensWrapper(
    model: ChargeCardRefundViewModel,
    onFinish: () -> Unit,
) {
    val navController = rememberNavController()

    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Until the flow emits, the popup starts hidden, with its first constructor argument set to
    // false.
    val showPopup by model.showPopup.collectAsStateWithLifecycle(
        initialValue = PopupData(
            false,
            bodyText = STLcnt.STLcoq(-2023359335, 1059598348, 161418093, byteArrayOf(), -1802953536, false)
        )
    )
    val progressDialog by model.progressDialog.collectAsStateWithLifecycle(false)
    // This stays null until the view model emits a start screen, which the effect below triggers
    // through setStartScreenData.
    val startScreenType by model.startScreen.collectAsStateWithLifecycle(null)
    val actions = model.actions

    Column {
        // The nav host needs a start destination, so nothing is shown while startScreenType is
        // null.
        startScreenType?.let { screen ->
            SlideAnimatedNavHost(
                navController = navController,
                startDestination = screen.screenInfo.screenId,
            ) {
                composable(route = ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP1.screenInfo.screenId) {
                    // If showPopup emits null, an empty popup is used so the screen always gets a
                    // non-null value.
                    ChargeCardRefundStep1Screen(
                        data = showPopup ?: PopupData(bodyText = ""),
                        chargeCardData = uiState.chargeCardData,
                        uiState = uiState,
                        actions = actions,
                        onBackStep = {
                            onFinish()
                        }
                    )
                }
                composable(route = ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP2.screenInfo.screenId) {
                    ChargeCardRefundStep2Screen(
                        popUpData = showPopup ?: PopupData(bodyText = ""),
                        chargeCardData = uiState.chargeCardData,
                        uiState = uiState,
                        actions = actions,
                        navigateBack = {
                            if(navController.currentBackStackEntry != null) {
                                navController.popBackStack()
                            } else {
                                onFinish()
                            }
                        }
                    )
                }
                // The last step takes only the UI state, and closing it ends the flow.
                composable(route = ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP3.screenInfo.screenId) {
                    ChargeCardRefundStep3Screen(
                        uiState = uiState,
                        onClose = {
                            onFinish()
                        }
                    )
                }
            }
        }
    }

    // Keyed on Unit, so this runs once when the composable enters composition, and the collector
    // lives as long as the composable stays.
    LaunchedEffect(Unit) {
        model.setStartScreenData()

        // Follow screen change requests from the view model
        launch {
            model.moveScreen
                .collect { screenType ->
                    navController.navigate(screenType.screenInfo.screenId)
                }
        }
    }
}
