/*
 * Hosts a charge card present flow as a sliding navigation graph of five destinations, beginning
 * at the phone selection screen. It gathers state from two view models, ChargeCardPresentViewModel
 * and ChargeCardSelectPayCardViewModel, with lifecycle-aware collection and passes the values into
 * thin private wrappers, each of which renders one step screen. Forward moves come from the view
 * model's moveScreen events. Backward moves come from its popBackStack events or from in-screen
 * back callbacks that pop the shared NavHostController. The pay card destination reads its loading
 * flag, card list and selection from the second view model rather than the first.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.monimopay.presentation.chargecard.present.model.enums.ChargeCardPresentScreenType
import com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel
import com.quasarix.monimopay.presentation.chargecard.charge.screen.ChargeCardSelectPayCardScreen
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.SlideAnimatedNavHost
import kotlinx.coroutines.launch
import unnamed.STLcnt

/**
 * Both view models are supplied by the caller, so their state outlives this composable, while the
 * NavHostController is created here and every destination and event collector shares it.
 */
@Composable
fun ChargeCardPresentScreensWrapper(
    viewModel: ChargeCardPresentViewModel,
    selectPayCardViewModel: ChargeCardSelectPayCardViewModel,
    onBack: () -> Unit,
    onDone: () -> Unit
) {
    // Remembered so recompositions keep the same back stack; a new controller would reset the flow
    // to the start destination.
    val navController = rememberNavController()
    // Collection pauses while the lifecycle is below STARTED, so the screens show the last value
    // received until collection resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val actions = viewModel.getActions()
    // The argument is the initial value that is shown until the flow emits; the same default is
    // used for the other two popup flows.
    val popupData1 by viewModel.showPopup.collectAsStateWithLifecycle(PopupData(bodyText = STLcnt.STLcol(-1587699009, -434777442, byteArrayOf(), -1944627679, false)))
    val popupData2 by viewModel.bizCardPopupData.collectAsStateWithLifecycle(PopupData(bodyText = STLcnt.STLcol(-1587699009, -434777442, byteArrayOf(), -1944627679, false)))
    val paymentCardSelectPopup by selectPayCardViewModel.showPopup.collectAsStateWithLifecycle(PopupData(bodyText = STLcnt.STLcol(-1587699009, -434777442, byteArrayOf(), -1944627679, false)))
    // Two loading flags are collected separately because the pay card destination shows only the
    // second view model's progress state.
    val showLoading by viewModel.progressDialog.collectAsStateWithLifecycle(false)
    val selectPayCardLoading by selectPayCardViewModel.progressDialog.collectAsStateWithLifecycle(false)
    val cardList by selectPayCardViewModel.cardList.collectAsStateWithLifecycle()
    val selectedCard by selectPayCardViewModel.selectedCard.collectAsStateWithLifecycle()
    // A missing chargeCardData or frnm falls back to the same default string, so ScreenStep2
    // always receives a non-null name.
    val chargeCardDataFrnm = viewModel.chargeCardData?.frnm ?: STLcnt.STLcol(-1587699009, -434777442, byteArrayOf(), -1944627679, false)
    val fromMpno = viewModel.getFromMpno()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The route strings come from each enum entry's screenInfo.screenId, and moveScreen
        // navigates with the same key, so a route and its navigation target always match.
        SlideAnimatedNavHost(
            navController = navController,
            startDestination = ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_SELECT_PHONE.screenInfo.screenId,
            builder = {
                composable(route = ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_SELECT_PHONE.screenInfo.screenId) {
                    // Emitted popup values may be null, so each destination falls back to a fresh
                    // PopupData built at the call site.
                    ScreenSelectPhone(
                        actions = actions,
                        onDone = onDone,
                        popupData1 = popupData1 ?: PopupData(bodyText = ""),
                        showLoading = showLoading,
                        chargeCardUiState = uiState
                    )
                }
                composable(route = ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_STEP1.screenInfo.screenId) {
                    ScreenStep1(
                        actions = actions,
                        popupData2 = popupData1 ?: PopupData(bodyText = ""),
                        showLoading = showLoading,
                        chargeCardUiState = uiState,
                        navController = navController
                    )
                }
                composable(route = ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_STEP2.screenInfo.screenId) {
                    // Only this step gets both popups, the business-card popup and the general
                    // one, plus the resolved frnm.
                    ScreenStep2(
                        actions = actions,
                        popupData2 = popupData2,
                        popupData1 = popupData1 ?: PopupData(bodyText = ""),
                        showLoading = showLoading,
                        chargeCardUiState = uiState,
                        navController = navController,
                        frnm = chargeCardDataFrnm
                    )
                }
                composable(route = ChargeCardPresentScreenType.CHARGE_CARD_SELECT_PAY_CARD.screenInfo.screenId) {
                    // Exit and done callbacks lead out of the whole wrapper rather than to another
                    // destination; only onBack stays inside the graph.
                    ScreenSelectPayCard(
                        onExit = onBack,
                        onDone = onDone,
                        popupData2 = popupData1 ?: PopupData(bodyText = ""),
                        paymentCardSelectPopup = paymentCardSelectPopup ?: PopupData(bodyText = ""),
                        showLoading = selectPayCardLoading,
                        cardList = cardList,
                        selectedCard = selectedCard,
                        selectPayCardViewModel = selectPayCardViewModel,
                        navController = navController
                    )
                }
                composable(route = ChargeCardPresentScreenType.CHARGE_CARD_PRESENT_STEP3.screenInfo.screenId) {
                    ScreenStep3(
                        actions = actions,
                        onExit = onDone,
                        popupData2 = popupData1 ?: PopupData(bodyText = ""),
                        showLoading = showLoading,
                        chargeCardUiState = uiState,
                        fromMpno = fromMpno
                    )
                }
            })
    }

    // Two collectors that drive navigation from view model events
    LaunchedEffect(Unit) {
        // Two child coroutines let both flows be collected at once; each is cancelled when the
        // wrapper leaves composition, because LaunchedEffect(Unit) starts only once per entry.
        launch {
            // Each emission pushes a new back stack entry, so a route emitted twice is stacked
            // twice.
            viewModel.moveScreen.collect { route -> navController.navigate(route.screenInfo.screenId) }
        }
        launch {
            // The emitted value is ignored; each event removes exactly one entry, and on an empty
            // stack the call returns false without effect.
            viewModel.popBackStack.collect { navController.popBackStack() }
        }
    }
}

@Composable
private fun ScreenSelectPhone(
    actions: ChargeCardPresentActions,
    onDone: () -> Unit,
    popupData1: PopupData,
    showLoading: Boolean,
    chargeCardUiState: ChargeCardPresentUiState?
) {
    // A null ui state becomes an empty receiver list, so this start screen still renders.
    ChargeCardSelectPhoneScreen(popupData1, showLoading, chargeCardUiState?.presentReceiverList.orEmpty(), actions, onDone)
}

@Composable
private fun ScreenStep1(
    actions: ChargeCardPresentActions,
    popupData2: PopupData,
    showLoading: Boolean,
    chargeCardUiState: ChargeCardPresentUiState?,
    navController: NavHostController
) {
    // With a null ui state this step renders nothing; its back action pops one entry.
    ChargeCardPresentStep1Screen(popupData2, showLoading, chargeCardUiState ?: return, actions) { navController.popBackStack() }
}

@Composable
private fun ScreenStep2(
    actions: ChargeCardPresentActions,
    popupData2: PopupData,
    popupData1: PopupData,
    showLoading: Boolean,
    chargeCardUiState: ChargeCardPresentUiState?,
    navController: NavHostController,
    frnm: String
) {
    // The business-card popup is drawn before the step screen and only while its isShow flag is
    // set.
    if (popupData2.isShow) {
        Popup(popupData = popupData2)
    }
    // Arguments are positional, so their order must match ChargeCardPresentStep2Screen's parameter
    // order.
    ChargeCardPresentStep2Screen(popupData1, showLoading, frnm, chargeCardUiState ?: return, actions) { navController.popBackStack() }
}

@Composable
private fun ScreenSelectPayCard(
    onExit: () -> Unit,
    onDone: () -> Unit,
    popupData2: PopupData,
    paymentCardSelectPopup: PopupData,
    showLoading: Boolean,
    cardList: List<CardItem>,
    selectedCard: CardItem?,
    selectPayCardViewModel: ChargeCardSelectPayCardViewModel,
    navController: NavHostController
) {
    // Swiping the card pager stores the page's CardItem as the selection in the view model, which
    // then emits it back through selectedCard.
    ChargeCardSelectPayCardScreen(
        popupData2, paymentCardSelectPopup, showLoading, cardList, selectedCard,
        onPageChanged = { selectPayCardViewModel.setSelectedCard(it) },
        onVerify = onExit,
        onBack = { navController.popBackStack() },
        onOption = onDone,
    )
}

@Composable
private fun ScreenStep3(
    actions: ChargeCardPresentActions,
    onExit: () -> Unit,
    popupData2: PopupData,
    showLoading: Boolean,
    chargeCardUiState: ChargeCardPresentUiState?,
    fromMpno: String
) {
    // Unlike the earlier steps, its exit callback is the wrapper's onDone, so leaving this step
    // ends the flow.
    ChargeCardPresentStep3Screen(popupData2, showLoading, fromMpno, chargeCardUiState ?: return, actions, onExit)
}
