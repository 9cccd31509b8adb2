/*
 * Hosts four card screens in one slide-animated navigation graph and feeds them state from two
 * view models. The main, menu and termination screens share the main view model's state, popup and
 * progress flows, while the usage detail screen reads the detail view model. Screens request
 * navigation through the main view model's moveScreen flow rather than the controller. One effect
 * collects that flow, copies the selected card and history item into the detail view model, then
 * navigates, and going back to MAIN clears the whole back stack.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel
import com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.SlideAnimatedNavHost

import unnamed.StringDecoder

/**
 * 충전기능 화면 loader
 */
@Composable
fun ChargeCardMainScreensWrapper(
    viewModel: ChargeCardMainViewModel, // 부모로 부터 전달 받은 viewModel(Only one viewModel instance in three screens)
    useListDetailViewModel: ChargeCardUseListDetailViewModel,
    onFinish: () -> Unit,
) {
    val navController = rememberNavController()
    // Both state flows are collected with the lifecycle, so updates pause while the host is below
    // the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val useListDetailUiState by useListDetailViewModel.uiState.collectAsStateWithLifecycle()
    val actions = viewModel.actions
    // The popup flow starts from a PopupData whose body comes from StringDecoder, so the first
    // composition has a popup value before the view model emits.
    val showPopup by viewModel.showPopup.collectAsStateWithLifecycle(initialValue = PopupData(bodyText = StringDecoder.decodeString(-1070601305, 267331830, 907158049, ByteArray(0), false)))
    val showUseListPopup by useListDetailViewModel.showPopup.collectAsStateWithLifecycle(initialValue = PopupData(bodyText = StringDecoder.decodeString(-1070601305, 267331830, 907158049, ByteArray(0), false)))
    // The same progress value is passed as isDim to the main screen and as isVisible to the menu
    // screen.
    val showProgress by  viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The controller is remembered here and reused by the effect below, so both act on one
        // back stack.
        SlideAnimatedNavHost(
            navController = navController,
            startDestination = ChargeCardMainScreenType.MAIN.screenInfo.screenId
        ) {


            // The main screen's filter sheet is the MORE screen, reached through the view model
            // instead of calling navigate directly.
            composable(ChargeCardMainScreenType.MAIN.screenInfo.screenId) {
                ChargeCardMainScreen(
                    popupData = showPopup ?: PopupData(bodyText = ""),
                    isDim = showProgress,
                    uiState = uiState,
                    action = actions,
                    onOpenFilterSheet = {
                        viewModel.moveScreen(ChargeCardMainScreenType.MORE)
                                 },
                    onBack = onFinish
                )
            }

            composable(ChargeCardMainScreenType.USE_LIST_DETAIL.screenInfo.screenId) {
                ChargeCardUseListDetailScreen(
                    data = showUseListPopup ?: PopupData(bodyText = ""),
                    uiState = useListDetailUiState,
                    moveToVerify = { useListDetailViewModel.moveToVerifyForBarcode() },
                    onPopupClose = { useListDetailViewModel.updateUiState(isPaymentCancelPopupShow = false) },
                    onClose = { navController.popBackStack() }
                )
            }

            composable(ChargeCardMainScreenType.MORE.screenInfo.screenId) {
                ChargeCardMenuScreen(
                    data = showPopup ?: PopupData(bodyText = ""),
                    isVisible = showProgress,
                    uiState = uiState,
                    actions = actions,
                    onBack = { navController.popBackStack() }
                )
            }

            // Closing this screen reloads the card list before asking to return to MAIN, so the
            // main screen shows the list as it is after termination.
            composable(ChargeCardMainScreenType.REGULAR_CHARGE_TERMINATE_DONE.screenInfo.screenId) {
                ChargeCardRegularChargeTerminateScreen(
                    uiState = uiState,
                    onClose = {
                        viewModel.requestChargeCardList()
                        viewModel.moveScreen(ChargeCardMainScreenType.MAIN)
                    },
                )
            }

        }
    }

    // The Unit key starts the collection once and keeps it running while this composable stays in
    // the composition.
    LaunchedEffect(Unit) {
        viewModel.moveScreen.collect { screenType->
            if(screenType == ChargeCardMainScreenType.USE_LIST_DETAIL) {
                // The card data handed to the detail view model depends on the selected tab:
                // SAMSUNG_CHARGE_CARD uses ssChargeCard, and any other tab uses ssStoreCard.
                val chargeCardData = if(viewModel.uiState.value.selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD ) {
                    viewModel.ssChargeCard
                }else {
                    viewModel.ssStoreCard
                }
                useListDetailViewModel.setChargeCardData(chargeCardData)
                // Both setters run before navigate, so the detail screen's first frame already has
                // the card and history item.
                useListDetailViewModel.setCurrentHistoryItem(viewModel.uiState.value.currentHistoryItem)
            }
            navController.navigate(screenType.screenInfo.screenId) {
                // Returning to the main screen clears the whole back stack
                if(screenType == ChargeCardMainScreenType.MAIN) {
                    // Because inclusive is set, the graph's root entry is popped as well, leaving
                    // the newly pushed MAIN as the only entry.
                    popUpTo(navController.graph.id) {
                        inclusive = true
                    }
                }
            }
        }
    }
}
