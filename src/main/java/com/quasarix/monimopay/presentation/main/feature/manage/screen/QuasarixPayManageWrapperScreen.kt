/*
 * Hosts the pay management flow: a scaffold whose header handles plus and back events, wrapped
 * around a slide-animated nav host with five routes taken from QuasarixPayManageScreenType. The
 * current screen is worked out from the back stack route on each recomposition, and it drives the
 * header, the plus button and where back leads. The view model sends navigation through its
 * manageScreenType flow. A card company count, fetched once, decides whether adding a card opens
 * the select screen or a yes/no popup. That popup is built here as data and handed to the view
 * model's showPopup, and its negative answer opens the add card route.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.SlideAnimatedNavHost
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger
import unnamed.StringDecoder

/**
 * popupData is drawn above the nav host only when its isShow is true, and isCardListEnable feeds
 * the scaffold's loading flag. While the view model reports list editing, onEndCardListEditing is
 * called in place of leaving or navigating.
 */
@Composable
fun QuasarixPayManageWrapperScreen(
    isCardListEnable: Boolean = false,
    popupData: PopupData? = null,
    manageViewModel: QuasarixPayManageViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    onCancel: () -> Unit,
    onEndCardListEditing: () -> Unit
) {
    val navController = rememberNavController()
    val navBackState by navController.currentBackStackEntryAsState()

    val screenInfoList = QuasarixPayManageScreenType.values()

    // Matches the top back stack entry's route against each screen's screenId. With no entry yet,
    // or with a route that matches nothing, it falls back to the view model's initScreen and then
    // to PAY_MANAGE. For example, with initScreen ADD_CARD and an empty back stack, currentScreen
    // is ADD_CARD.
    val currentScreen = screenInfoList.firstOrNull { it.screenInfo.screenId == navBackState?.destination?.route }
        ?: (manageViewModel.initScreen ?: QuasarixPayManageScreenType.PAY_MANAGE)

    // Remembered without keys, so it keeps the first value of currentScreen. The nav host's start
    // destination therefore stays fixed even as the back stack changes later.
    val screen by remember {
        mutableStateOf(currentScreen)
    }

    Logger.log(message = "QuasarixPayManageWrapperScreen.currentScreen: $currentScreen")
    Logger.log(message = "QuasarixPayManageWrapperScreen.backStackEntry: $navBackState")

    val cardCompanyList = manageViewModel.commonAttributesCardCompany.collectAsState(emptyList())

    var cardCompanyCount by remember { mutableIntStateOf(0) }
    // Keyed on Unit, so it runs once for the composition's lifetime and navigates to the
    // moveScreen route of each value the view model emits. collectLatest drops a pending value if
    // a newer one arrives first.
    LaunchedEffect(key1 = Unit) {
        manageViewModel.manageScreenType.collectLatest { screenData ->
            navController.navigate(screenData.moveScreen.screenInfo.screenId)
        }
    }
    // Also runs once. The filter gets the list state's value at launch, and the callback keeps
    // only the size of its result. Because the key never changes, a later change of
    // cardCompanyList does not rerun this, and cardCompanyCount stays 0 until the callback fires.
    LaunchedEffect(key1 = Unit) {
        manageViewModel.getFilteredCardCompanyList(cardCompanyList.value, false) { cardCompanyCountInfo ->
            Logger.log(message = "cardCompanyCount: ${cardCompanyCountInfo.size}")
            cardCompanyCount = cardCompanyCountInfo.size
        }
    }

    // Set to true when a card add is requested while cardCompanyCount is 0. The block after the
    // scaffold reads it.
    var isShowBelreLorRegPopup by remember { mutableStateOf(false) }

    val registeredCards = manageViewModel.paymentCardManager.getCards().collectAsState(manageViewModel.localRegisteredCards)

    // Collects the card flow only to log the size of each emitted list.
    LaunchedEffect(Unit) {
        manageViewModel.paymentCardManager.getCards().collectLatest { cards ->
            Logger.log(message = "콜백 리스너 registeredCards collect ${cards.size}")
        }
    }

    // isLoading mirrors isCardListEnable, and the plus button appears only on PAY_MANAGE.
    QuasarixScaffold(
        Modifier.background(Color.White),
        false,
        false,
        null,
        isLoading = isCardListEnable,
        screenInfo = currentScreen.screenInfo,
        headerType = HeaderType.NORMAL_TEXT,
        isShowPlusButton = currentScreen == QuasarixPayManageScreenType.PAY_MANAGE,
        onHeaderEvent = { headerEvent ->
            when (headerEvent) {
                // Checks run in order: a count of 0 opens the popup, an active editing mode is
                // ended, and otherwise the select card route opens. With a count of 3 and editing
                // off, the user lands on SELECT_CARD.
                HeaderEventType.PLUS_OPTION -> {
                    Logger.log(message = "PLUS_OPTION cardCompanyCount: $cardCompanyCount ")
                    if (cardCompanyCount == 0) {
                        isShowBelreLorRegPopup = true
                    } else if (manageViewModel.isCardListEditing.value == true) {
                        onEndCardListEditing()
                    } else {
                        navController.navigate(QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
                    }
                }

                HeaderEventType.BACK -> {
                    Logger.log(message = "Header click - currentScreen: $currentScreen")
                    // Where "back" leads depends on the current screen and on the screen the flow was opened with.
                    if (currentScreen == QuasarixPayManageScreenType.ADD_CARD) {
                        // On ADD_CARD, the flow closes if it was opened on ADD_CARD. Otherwise
                        // back goes to SELECT_CARD when any card company exists, or to PAY_MANAGE
                        // when the count is 0.
                        if (manageViewModel.initScreen == QuasarixPayManageScreenType.ADD_CARD) {
                            onCancel()
                        } else if (cardCompanyCount != 0) {
                            navController.navigate(QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
                        } else {
                            navController.navigate(QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId)
                        }
                    } else if (currentScreen == QuasarixPayManageScreenType.SELECT_CARD) {
                        // SELECT_CARD closes the flow unless the flow began on PAY_MANAGE.
                        if (manageViewModel.initScreen != QuasarixPayManageScreenType.PAY_MANAGE) {
                            onCancel()
                        } else {
                            navController.navigate(QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId)
                        }
                    } else if (currentScreen == QuasarixPayManageScreenType.REGISTERABLE_THIRD_PARTY_CARD) {
                        // The third party card screen always goes back to SELECT_CARD.
                        navController.navigate(QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
                    } else if (manageViewModel.initScreen != QuasarixPayManageScreenType.PAY_MANAGE ||
                        currentScreen == QuasarixPayManageScreenType.PAY_MANAGE
                    ) {
                        // Reached on PAY_MANAGE, or on PC_CONNECT when the flow began elsewhere;
                        // back ends editing if it is active and otherwise closes. For example,
                        // with initScreen PAY_MANAGE and currentScreen PC_CONNECT, this branch is
                        // skipped and the last branch navigates to PAY_MANAGE.
                        if (manageViewModel.isCardListEditing.value == true) {
                            onEndCardListEditing()
                        } else {
                            onCancel()
                        }
                    } else {
                        navController.navigate(QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId)
                    }
                }

                else -> {
                    // Any other header event closes the flow.
                    onCancel()
                }
            }
        }) {
        Column {
            // The caller's popup sits inside the column above the nav host, so it is drawn only
            // while marked shown.
            if (popupData != null && popupData.isShow) {
                Popup(popupData = popupData)
            }

            // Every route's screen gets the same view model, and the screens given navController
            // can navigate on their own. The manage screen's onAddCard repeats the plus button's
            // count-zero check.
            SlideAnimatedNavHost(
                navController = navController, startDestination = screen.screenInfo.screenId
            ) {
                composable(QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId) {
                    QuasarixPayManageScreen(
                        manageViewModel = manageViewModel,
                        termsViewModel = termsViewModel,
                        onEndCardListEditing = onEndCardListEditing,
                        onAddCard = {
                            if (cardCompanyCount == 0) {
                                isShowBelreLorRegPopup = true
                            } else {
                                navController.navigate(QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
                            }
                        },
                        onCancel = onCancel
                    )
                }
                composable(QuasarixPayManageScreenType.ADD_CARD.screenInfo.screenId) {
                    QuasarixPayAddCardScreen(
                        manageViewModel = manageViewModel,
                        cardCompanyCount = cardCompanyCount,
                        navController = navController,
                        onCancel = onCancel
                    )
                }
                composable(QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId) {
                    QuasarixPaySelectCardScreen(
                        manageViewModel = manageViewModel,
                        termsViewModel = termsViewModel,
                        navController = navController,
                        onCancel = onCancel
                    )
                }
                composable(QuasarixPayManageScreenType.REGISTERABLE_THIRD_PARTY_CARD.screenInfo.screenId) {
                    QuasarixPayRegisterableThirdPartyCardScreen(
                        manageViewModel = manageViewModel,
                        navController = navController
                    )
                }
                composable(QuasarixPayManageScreenType.PC_CONNECT.screenInfo.screenId) {
                    QuasarixPayPcConnectScreen(
                        manageViewModel = manageViewModel,
                        navController = navController
                    )
                }
            }
        }
    }

    // While the flag is set, the popup is not composed here; it is built as PopupData and passed
    // to the view model.
    if (isShowBelreLorRegPopup) {
        val popupMessage = stringResource(R.string.m_pay_registration_samsung_card)
        val defaultPositiveButtonText = stringResource(R.string.m_pay_btn_yes)
        val defaultNegativeButtonText =
            stringResource(R.string.m_pay_btn_no)

        // The positive answer only closes the popup. The negative answer sends the
        // PAY_MANAGE_CARD_ADD tag and navigates to ADD_CARD before clearing the flag. Both clear
        // the flag, which stops this block from running again.
        val popupData = PopupData(
            isShow = true,
            bodyText = popupMessage,
            positiveText = defaultPositiveButtonText,
            negativeText = defaultNegativeButtonText,
            positiveInvoker = {
                Logger.log(message = StringDecoder.STLcor(-1495948893, -394684360, -968857759, -288694079, byteArrayOf(), false))
                isShowBelreLorRegPopup = false
            },
            negativeInvoker = {
                Logger.log(message = StringDecoder.STLcol(-1937668210, 2003109112, byteArrayOf(), -655873869, false))
                manageViewModel.uiTag(UITagType.PAY_MANAGE_CARD_ADD)

                navController.navigate(QuasarixPayManageScreenType.ADD_CARD.screenInfo.screenId)
                isShowBelreLorRegPopup = false
            }
        )
        // This is called during composition, so it repeats on every recomposition while the flag
        // stays true.
        manageViewModel.showPopup(popupData)
    }
}
