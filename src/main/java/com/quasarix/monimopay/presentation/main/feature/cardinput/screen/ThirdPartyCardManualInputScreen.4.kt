package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.register.screen.CvcHintBottomSheet
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.NFilterEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.Logger
import unnamed.STLcnt

@Composable
fun ThirdPartyCardManualInputScreenImpl(
    isShown: Boolean = false,
    data: PopupData,
    list: List<CheckedWrapperData<CardListUiData>>,
    flow: StateFlow<ThirdPartyCardAuthData>,
    onCardNumber: (String) -> Unit,
    onBack: () -> Unit,
    onCardSelected: (index: Int, id: String) -> Unit,
    nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    onSubmit: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val cardAuthUiState by flow.collectAsState()
    val scrollState = rememberScrollState()
    var focus by remember { mutableStateOf(InputField.CARD_NUMBER) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    var showErrorCvc by remember { mutableStateOf(false) }
    var isCvcChecked by remember { mutableStateOf(false) }
    var isExpirationDateChecked by remember { mutableStateOf(false) }
    var showErrorExpirationDate by remember { mutableStateOf(false) }
    var showErrorNumber by remember { mutableStateOf(false) }
    var isCardNumberChecked by remember { mutableStateOf(false) }
    var isAmericanExpress by remember { mutableStateOf(false) }

    var showCvcHintBottomPopup by remember { mutableStateOf(false) }
    var isCvcFocused by remember { mutableStateOf(false) }

    val isValidCardNumber = {
        Logger.log(message = STLcnt.STLcop(-1576717891, 1736805720, byteArrayOf(), 1803071225, -1960114891, false))
        // The last group needs 3 digits for American Express cards and 4 otherwise
        val lastMinLength = if (isAmericanExpress) 3 else 4
        if (isCardNumberChecked) {
            cardAuthUiState.cardNumber1.length >= 4 &&
                    cardAuthUiState.cardNumber2.length >= 4 &&
                    cardAuthUiState.cardNumber3.length >= 4 &&
                    cardAuthUiState.cardNumber4.length >= lastMinLength
        } else {
            cardAuthUiState.cardNumber4.length < lastMinLength ||
                    cardAuthUiState.cardNumber1.length >= 4 &&
                    cardAuthUiState.cardNumber2.length >= 4 &&
                    cardAuthUiState.cardNumber3.length >= 4
        }
    }

    val isValidExpirationDate = {
        // The month part (first two digits) has to be below 13
        if (cardAuthUiState.expirationDate.isNotEmpty() && cardAuthUiState.expirationDate.length > 1) {
            cardAuthUiState.expirationDate.take(2).toInt() < 13
        } else {
            true
        }
    }

    var isCardListExpanded by remember { mutableStateOf(false) }

    var select by remember {
        mutableStateOf(STLcnt.STLcoo(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false))
    }
    if (list.isNotEmpty() && select.isEmpty()) {
        select = list.first().data.cardId
    }

    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    if (showCvcHintBottomPopup) {
        BottomSheetPopup(
            isForceUpdate = true,
            onCancelEvent = {
                Logger.log(message = STLcnt.STLcok(2021391430, byteArrayOf(), -480642426, 1418919976, false))
                showCvcHintBottomPopup = false
            },
            content = {
                CvcHintBottomSheet {
                    showCvcHintBottomPopup = false
                }
            },
        )
    }

    QuasarixScaffold(
        isLoading = false,
        data = data,
        isShown = isShown,
        screen = QuasarixScreenInfo.PAY_MANAGE_OPEN_APP_CARD_INFORMATION,
        type = HeaderType.NORMAL_TEXT,
        onEvent = { event ->
            if (HeaderEventType.BACK == event || HeaderEventType.CLOSE == event) {
                onBack()
            }
        },
        isFooterVisible = true,
        footer = {
            // 완료하기
            Button(
                enabled = isCardNumberChecked && !showErrorNumber && isExpirationDateChecked && !showErrorExpirationDate,
                onClick = {
                    focus = InputField.CARD_NUMBER
                    onSubmit()
                }
            ) {
                Text(text = stringResource(id = resources_string_pay_regist_txt21_3))
            }
        },
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
            ) {

                Spacer(Modifier.height(8.dp))
                // 등록카드목록
                CardSelectListView(
                    cardList = list,
                    selected = select,
                    isExpanded = isCardListExpanded,
                    onExpand = { isCardListExpanded = it }
                ) { index, cardId ->
                    select = cardId
                    onCardSelected(index, cardId)
                }

                if (list.isNotEmpty()) {
                    Spacer(Modifier.height(40.dp))
                }

                CardNumberRegisterView(
                    cardNumber1 = cardAuthUiState.cardNumber1,
                    cardNumber2 = cardAuthUiState.cardNumber2,
                    cardNumber3 = cardAuthUiState.cardNumber3,
                    cardNumber4 = cardAuthUiState.cardNumber4,
                    isAmericanExpress = isAmericanExpress,
                    hasErrorRegCardNumber = showErrorNumber,
                    focusRequester = focusRequester,
                    focus = InputField.CARD_NUMBER == focus,
                    onFocused = { isFocus ->
                        if (isFocus) {
                            focus = InputField.CARD_NUMBER
                        } else {
                            isCardNumberChecked = true
                            showErrorNumber = !isValidCardNumber()
                        }
                    },
                    onAmericanExpress = { isAmericanExpress = it },
                    onCardNumber = onCardNumber,
                    onFilter = { field, event -> nFilterEvent(field, event) }
                )

                Spacer(Modifier.height(30.dp))
                // 유효기간
                InputFieldView(
                    title = stringResource(id = resources_string_pay_regist_authentication_txt7),
                    placeholder = "MM/YY",
                    subtitle = stringResource(id = resources_string_pay_regist_authentication_txt8),
                    value = cardAuthUiState.expirationDate,
                    hasError = showErrorExpirationDate,
                    focus = InputField.EXPIRATION == focus,
                    onFocused = { isFocus ->
                        if (isFocus) {
                            focus = InputField.EXPIRATION
                            coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                        } else {
                            isExpirationDateChecked = true
                            showErrorExpirationDate = !isValidExpirationDate()
                        }
                    }
                ) { field, event ->
                    nFilterEvent(field, event)
                }

                // CVC
                CvcInputFieldView(
                    hasErrorCvcCode = showErrorCvc,
                    valid = { p0 ->
                        isCvcChecked = p0
                        showErrorCvc = !p0
                    },
                    focus = InputField.CVC == focus || isCvcFocused,
                    onFocused = { isFocus -> isCvcFocused = isFocus },
                    onCvcHint = {
                        showCvcHintBottomPopup = true
                    }
                ) { field, event ->
                    nFilterEvent(field, event)
                }

                Spacer(Modifier.height(30.dp))
            }
        })

    BackHandler {
        Logger.log(message = STLcnt.STLcoj(byteArrayOf(), -34437529, -1239666074, 1613831059, false))
        onBack()
        focusManager.clearFocus()
    }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    LaunchedEffect(Unit) {
        launch {
            snapshotFlow { cardAuthUiState.cardNumber4 }
                .collect { cardNumber ->
                    if (cardNumber.length >= (if (isAmericanExpress) 3 else 4)) {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
        }

        launch {
            snapshotFlow { cardAuthUiState.cardNumber2 }
                .collect { cardNumber ->
                    if (cardNumber.length >= 4) {
                        nFilterEvent(SecureTextField.CARD_NUMBER2, NFilterEvent.CLOSE)
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
        }

        launch {
            snapshotFlow { cardAuthUiState.cardNumber3 }
                .collect { cardNumber ->
                    if (cardNumber.length >= 4) {
                        nFilterEvent(SecureTextField.CARD_NUMBER3, NFilterEvent.CLOSE)
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
        }

        launch {
            snapshotFlow { cardAuthUiState.cardNumber1 }
                .collect { cardNumber ->
                    if (showErrorNumber) {
                        showErrorNumber = !isValidCardNumber()
                    }
                    if (InputField.CARD_NUMBER == focus && cardNumber.length >= 4) {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
        }

        launch {
            snapshotFlow { cardAuthUiState.expirationDate }
                .collect { expirationDate ->
                    if (expirationDate.length >= 4) {
                        showErrorExpirationDate = !isValidExpirationDate()
                        if (!showErrorExpirationDate) {
                            focusManager.moveFocus(FocusDirection.Next)
                            coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
                        }
                    }
                }
        }

        launch {
            snapshotFlow { cardAuthUiState.cardNumber1.isEmpty() && cardAuthUiState.expirationDate.isEmpty() }
                .collect { isCleared ->
                    if (isCleared && InputField.CARD_NUMBER != focus) {
                        focus = InputField.CARD_NUMBER
                        focusManager.clearFocus()
                    }
                }
        }
    }

    LaunchedEffect(focus) {
        Logger.log(message = "focus : $focus")
    }
}
