/*
 * Runs the charge-card flow as three navigation destinations (step 1, pay-card selection and step
 * 2) inside one slide-animated nav host, with state from two view models and an input filter view
 * model. Lifecycle-aware collections at the top turn view-model flows into values that are passed,
 * with callbacks, to each destination screen. The view model drives navigation: a one-time effect
 * collects its moveScreen and popBackStack events and applies them to a nav controller that is
 * local to this wrapper. Step 2 gets its amounts as integers parsed from digit-only text.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeActions
import com.quasarix.monimopay.presentation.chargecard.charge.model.enums.ChargeCardChargeScreenType
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.SlideAnimatedNavHost
import kotlinx.coroutines.launch
import unnamed.STLcnt

@Composable
fun ChargeCardChargeScreensWrapper(
    viewModel: ChargeCardChargeViewModel,
    selectPayCardViewModel: ChargeCardSelectPayCardViewModel,
    filterViewModel: QuasarixPayNFilterViewModel,
    onBack: () -> Unit,
    onFinish: () -> Unit,
) {
    // The controller is remembered, so its back stack survives recomposition. Only the effect
    // below and the selection screen's onBack change it.
    val navController: NavHostController = rememberNavController()

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val actions: ChargeCardChargeActions = viewModel.getActions()
    // These flows are collected with explicit initial values. Until the first emission, each popup
    // state is a PopupData whose body comes from STLcnt.STLcog.
    val showPopup by viewModel.showPopup.collectAsStateWithLifecycle(
        initialValue = PopupData(bodyText = STLcnt.STLcog(ByteArray(0), -420077146, 127196510, false))
    )
    val bizCardPopupData by viewModel.bizCardPopupData.collectAsStateWithLifecycle(
        initialValue = PopupData(bodyText = STLcnt.STLcog(ByteArray(0), -420077146, 127196510, false))
    )
    val selectShowPopup by selectPayCardViewModel.showPopup.collectAsStateWithLifecycle(
        initialValue = PopupData(bodyText = STLcnt.STLcog(ByteArray(0), -420077146, 127196510, false))
    )
    // Both progress flags read false until their flows first emit.
    val progressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
    val selectProgressDialog by selectPayCardViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
    val cardList by selectPayCardViewModel.cardList.collectAsStateWithLifecycle()
    val selectedCard by selectPayCardViewModel.selectedCard.collectAsStateWithLifecycle()

    // 입력된 금액 (카드 금액 우선, 둘 다 비어 있으면 기본값)
    val inputCardAmount = uiState.inputCardAmount
    val inputAccountAmount = uiState.inputAccountAmount
    // Keying remember on both amounts rebuilds the derived state whenever either one changes. For
    // example, a card amount of "" and an account amount of "30,000" give "30,000".
    val amountError by remember(inputCardAmount, inputAccountAmount) {
        derivedStateOf {
            inputCardAmount.takeIf { it.isNotBlank() }
                ?: inputAccountAmount.takeIf { it.isNotBlank() }
                ?: STLcnt.STLcoo(-590539191, byteArrayOf(-15), -1212745092, -643252736, 1540220768, false)
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SlideAnimatedNavHost(
            navController = navController,
            startDestination = ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP1.screenInfo.screenId,
        ) {
            // 충전 1단계
            composable(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP1.screenInfo.screenId) {
                // The biz-card popup is drawn ahead of the step 1 screen only while isShow is
                // true. The other popups fall back to an empty-bodied PopupData when their state
                // is null.
                if (bizCardPopupData.isShow) Popup(popupData = bizCardPopupData)
                ChargeCardChargeStep1Screen(
                    chargeCardData = viewModel.chargeCardData,
                    bankList = viewModel.bankList,
                    uiState = uiState,
                    actions = actions,
                    nFilterViewModel = filterViewModel,
                    popup = showPopup ?: PopupData(bodyText = ""),
                    progress = progressDialog,
                    onFinish = onFinish,
                )
            }

            // 결제 카드 선택
            composable(ChargeCardChargeScreenType.CHARGE_CARD_SELECT_PAY_CARD.screenInfo.screenId) {
                // The context is read inside the destination and captured by onVerify, so
                // moveVerify gets the context from the composition where the screen is shown.
                val context = LocalContext.current
                // onBack only steps back within this nav host, while onOption closes the whole
                // flow through onFinish.
                ChargeCardSelectPayCardScreen(
                    onPageChanged = { selectPayCardViewModel.setSelectedCard(it) },
                    cardList = cardList,
                    selectedCard = selectedCard,
                    popup = selectShowPopup ?: PopupData(bodyText = ""),
                    fallbackPopup = showPopup ?: PopupData(bodyText = ""),
                    onVerify = { selectPayCardViewModel.moveVerify(context) },
                    onBack = { navController.navigateUp() },
                    onOption = onFinish,
                )
            }

            // 충전 2단계
            composable(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP2.screenInfo.screenId) {
                // Amounts are parsed by dropping non-digit characters, so "12,000" becomes "12000"
                // and then 12000. Text with no digits, or with more digits than an Int holds,
                // gives null and falls back to 0.
                ChargeCardChargeStep2Screen(
                    isRegularCharge = uiState.isRegularCharge,
                    regularChargeDate = viewModel.getRegularChargeDate().orEmpty(),
                    chargeAmount = amountError.filter { it.isDigit() }.toIntOrNull() ?: 0,
                    chargeBalance = viewModel.chargeCardData.chgeBlam.filter { it.isDigit() }.toIntOrNull() ?: 0,
                    onClose = onFinish,
                )
            }
        }
    }

    // With a Unit key, the effect starts once when the wrapper enters composition and is cancelled
    // when it leaves. Each collect suspends its coroutine, so the two streams need separate child
    // launches to be observed together.
    LaunchedEffect(Unit) {
        launch {
            viewModel.moveScreen.collect { screenType ->
                navController.navigate(route = screenType.screenInfo.screenId) {
                    // Popping to step 1, non-inclusive, clears everything above step 1 before the
                    // push. Going step 1 → selection → step 2 therefore leaves a stack of step 1
                    // and step 2.
                    popUpTo(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP1.screenInfo.screenId) {
                        inclusive = false
                    }
                    // launchSingleTop stops a second copy of the top destination from being
                    // pushed, for example when step 1 is the target while step 1 is already on
                    // top.
                    launchSingleTop = true
                }
            }
        }
        launch {
            // Each event removes exactly one entry from the local back stack.
            viewModel.popBackStack.collect {
                navController.popBackStack()
            }
        }
    }
}
