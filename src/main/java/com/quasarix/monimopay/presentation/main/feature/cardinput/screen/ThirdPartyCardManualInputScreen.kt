/*
 * Builds a Compose screen for manually entering a card: an issuer choice, a four-group card
 * number, an expiry date and a CVC, with groups 2 and 3, the expiry and the CVC typed through an
 * NFilter keypad. ThirdPartyCardManualInputScreen connects the view models. It loads a filtered
 * issuer list, sends each field edit to thirdPartyCardManualInputViewModel, and opens or closes
 * the keypad through QuasarixPayNFilterViewModel. ThirdPartyCardManualInputScreenImpl collects the
 * auth-data StateFlow, keeps local focus and validation flags, and reports edits and keypad events
 * through callbacks. Its snapshotFlow collectors close the keypad and move focus as groups fill,
 * so values must come back through that StateFlow for the screen to advance.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableStateFlow
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.StringDecoder
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.data.NFilterEvent
import unnamed.Logger
import androidx.compose.runtime.Composer
import unnamed.CallDispatcher2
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
import androidx.compose.runtime.mutableStateOf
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
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import com.quasarix.monimopay.presentation.register.screen.CvcHintBottomSheet
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt

/**
 * Renders the Impl with a one-item issuer list, a fixed MutableStateFlow of sample auth data, a
 * hidden popup and no-op callbacks, so no view model is needed.
 */
@Preview(showBackground = true)
@Composable
fun PreviewThirdPartyCardManualInputScreen() {
    // The item's checked flag comes from parsing a decoded string with Integer.parseInt and
    // testing it against zero. parseInt throws NumberFormatException if that text is not an
    // integer, and the preview would then fail to render.
    val saveCheckOne = remember {
        mutableStateListOf(
            CheckedWrapperData(
                Integer.parseInt(
                    StringDecoder.decode(
                        -562617453,
                        ByteArray(0),
                        1219153665,
                        618126321,
                        1077809418,
                        false
                    )
                ) > 0,
                CardListUiData(
                    StringDecoder.decode(
                        -562617453,
                        ByteArray(0),
                        1219153665,
                        618126321,
                        1077809418,
                        false
                    ),
                    StringDecoder.decode(-817910275, -280829292, ByteArray(0), false),
                    StringDecoder.decode(359634900, ByteArray(0), 2061827726, -910462834, -1867302307, false)
                )
            )
        )
    }
    // Mock auth data state
    val stateFlow = remember {
        // remember keeps one flow instance across recompositions. Without it, each recomposition
        // would pass a new flow, and collectAsState in the Impl would restart on it.
        MutableStateFlow(
            ThirdPartyCardAuthData(
                cardNumber1 = StringDecoder.decode(-187576211, ByteArray(0), -1859605839, 471968295, -404141644, false),
                expirationDate = StringDecoder.decode(ByteArray(0), 232713858, -129687, 2003137584, false),
                cardPwd = StringDecoder.decode(-41754819, -879909246, ByteArray(0), -482082881, 872336772, false),
                cardCvc = StringDecoder.decode(-1689624539, ByteArray(0), 1139624391, 620502245, false)
            )
        )
    }
    // The popup takes plain strings, so the resources are resolved through the context here rather
    // than with stringResource inside PopupData.
    val context = LocalContext.current
    // The arguments are positional and must follow the Impl's parameter order: isShown, data,
    // list, flow, onCardNumber, onBack, onCardSelected, nFilterEvent, onSubmit.
    ThirdPartyCardManualInputScreenImpl(
        false,
        PopupData(
            isShow = false,
            titleText = context.getString(R.string.m_pay_payment_add_third_party_go_home),
            negativeText = context.getString(R.string.m_pay_exit),
            positiveText = context.getString(R.string.m_pay_continue),
            negativeInvoker = {},
            positiveInvoker = {}
        ),
        saveCheckOne,
        stateFlow,
        { _, _ -> },
        {},
        { _, _ -> },
        { _, _ -> },
        {}
    )
}

/**
 * third party card manual input with NFilter
 */
@Composable
fun ThirdPartyCardManualInputScreen(
    isRegisterMode: Boolean = StringDecoder.decode(
        -1303104105, 1025957626, -655356910, byteArrayOf(-123), -1534306518, false
    ).toInt() > 1,
    popupData: PopupData,
    manageViewModel: QuasarixPayManageViewModel,
    thirdPartyCardManualInputViewModel: ThirdPartyCardManualInputViewModel,
    viewModel: QuasarixPayNFilterViewModel,
    onBackHomeClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // Captured during composition so the onBack lambda can still resolve popup strings later, when
    // back is pressed outside composition.
    val context = LocalContext.current

    // Issuer choices passed to CardSelectListView. It is a snapshot state list, so the clear and
    // addAll in the effect below recompose the Impl without new state objects.
    val cardCompanyList =
        remember { mutableStateListOf<CheckedWrapperData<CardListUiData>>() }

    // 카드 발급사 목록 조회
    val cardCompany by manageViewModel.commonAttributesCardCompany.collectAsState(
        initial = listOf()
    )
    // Sits in the composable body, so it logs on every recomposition, including each time
    // commonAttributesCardCompany emits.
    Logger.log(
        message = "init cardCompanyCount: " +
                cardCompany
    )

    // Keyed on Unit, so it runs once when the screen enters composition. It passes whatever
    // cardCompany holds when the block starts, and later emissions of the flow do not restart it.
    LaunchedEffect(key1 = Unit) {
        // The callback replaces cardCompanyList wholesale with clear then addAll. Repeated
        // callbacks therefore never stack duplicate issuers.
        manageViewModel.getFilteredCardCompanyList(
            cmnPrpList = cardCompany,
            isIncludeBelreLor = StringDecoder.decode(
                -1045027595, byteArrayOf(), 2092228948, 1854737520, 531772802, false
            ).toInt() > 1
        ) { filteredList ->
            cardCompanyList.clear()
            // Each filtered entry is wrapped in CheckedWrapperData so the select list can show it.
            cardCompanyList.addAll(elements = filteredList.toCheckedWrapperDataList())
            // The nested if picks which decoded-number comparison gates the default selection: one
            // when filteredList has entries, another when it is empty. Inside,
            // cardCompanyList.first() throws NoSuchElementException if the list is empty.
            if (if (filteredList.isNotEmpty()) {
                    StringDecoder.decode(byteArrayOf(), -1781622978, 1600040401, -1605014920, false).toInt() > 0
                } else {
                    StringDecoder.decode(
                        -1045027595, byteArrayOf(), 2092228948, 1854737520, 531772802, false
                    ).toInt() > 1
                }
            ) {
                // 첫번째 발급사를 기본값으로 설정한다.
                thirdPartyCardManualInputViewModel.setCardCompanyId(
                    text = cardCompanyList.first().data.cardId
                )
                // Logs the issuer id just handed to the view model as the default.
                Logger.log(message = "setCardCompanyId: " + cardCompanyList.first().data.cardId)
            }
        }
    }

    // isRegisterMode becomes isShown, which controls the scaffold's close button. flow is the view
    // model's cardAuthUiState, so every set* call below reaches the Impl as a new emission.
    ThirdPartyCardManualInputScreenImpl(
        isShown = isRegisterMode,
        data = popupData,
        list = cardCompanyList,
        flow = thirdPartyCardManualInputViewModel.cardAuthUiState,
        onCardSelected = { _, cardId ->
            thirdPartyCardManualInputViewModel.setCardCompanyId(text = cardId)
        },
        onBack = {
            if (viewModel.isShow()) {
                // While the NFilter keypad is open, back only hides it. The leave-confirmation
                // popup appears only on a back press with the keypad already closed.
                viewModel.hideNFilter()
            } else {
                // A fresh PopupData with isShow = true is built on each press. Only the negative
                // button leaves, through onBackHomeClick; the positive invoker does nothing extra.
                thirdPartyCardManualInputViewModel.showPopup(
                    PopupData(
                        isShow = true,
                        titleText = context.getString(
                            R.string.m_pay_payment_add_third_party_go_home
                        ),
                        negativeText = context.getString(R.string.m_pay_exit),
                        positiveText = context.getString(R.string.m_pay_continue),
                        positiveInvoker = {},
                        negativeInvoker = {
                            onBackHomeClick.invoke()
                        }
                    )
                )
            }
        },
        onCardNumber = { cardIndex, textValue ->
            when (cardIndex) {
                // Groups 1 and 4 arrive here as plain text. Only indexes 1 and 4 are handled, so
                // any other index coming through onCardNumber is dropped.
                1 -> {
                    thirdPartyCardManualInputViewModel.setCardNumber1(text = textValue)
                }

                4 -> {
                    thirdPartyCardManualInputViewModel.setCardNumber4(text = textValue)
                }
            }
        },
        nFilterEvent = { secureTextField, nFilterEvent ->
            Logger.log(message = "nFilterEvent $secureTextField, $nFilterEvent")
            when (nFilterEvent) {
                // Only SHOW is handled per field. Every other event, including the CLOSE that the
                // Impl sends when a group fills, goes unchanged to viewModel.setNFilter.
                NFilterEvent.SHOW -> {
                    when (secureTextField) {
                        // Each secure field follows the same pattern. Both the display text and
                        // the secure value are reset before the keypad opens, so each keypad
                        // session starts from the reset value. clear resets them again, and
                        // getText stores filteredData as text and unfilteredData as secure.
                        SecureTextField.CARD_NUMBER_2 -> {
                            thirdPartyCardManualInputViewModel.setCardNumber2(
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                            )
                            // The callbacks write into the view model, not into local state. That
                            // way cardAuthUiState changes, and the Impl's collectors see the new
                            // length and can close the keypad and move focus.
                            viewModel.showNFilterKeypad(
                                textField = secureTextField,
                                clear = {
                                    thirdPartyCardManualInputViewModel.setCardNumber2(
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                                    )
                                },
                                getText = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setCardNumber2(
                                        text = filteredData,
                                        secure = unfilteredData
                                    )
                                })
                        }

                        // Same reset, open and write-back pattern as group 2, aimed at
                        // setCardNumber3.
                        SecureTextField.CARD_NUMBER_3 -> {
                            thirdPartyCardManualInputViewModel.setCardNumber3(
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                            )
                            viewModel.showNFilterKeypad(
                                textField = secureTextField,
                                clear = {
                                    thirdPartyCardManualInputViewModel.setCardNumber3(
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                                    )
                                },
                                getText = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setCardNumber3(
                                        text = filteredData,
                                        secure = unfilteredData
                                    )
                                })
                        }

                        // Same pattern for the expiry, plus an extra log line for this field.
                        SecureTextField.EXPIRE_DATE -> {
                            Logger.log(message = "nFilterEvent EXPIRE_DATE $secureTextField, $nFilterEvent")
                            thirdPartyCardManualInputViewModel.setExpirationDate(
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                            )
                            viewModel.showNFilterKeypad(
                                textField = secureTextField,
                                clear = {
                                    thirdPartyCardManualInputViewModel.setExpirationDate(
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                        StringDecoder.decode(
                                            -2021178409,
                                            byteArrayOf(),
                                            -551094155,
                                            -1191268451,
                                            -1560436576,
                                            false
                                        )
                                    )
                                },
                                getText = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setExpirationDate(
                                        text = filteredData,
                                        secure = unfilteredData
                                    )
                                })
                        }

                        // CVC uses the same pattern with named arguments. The Impl has no
                        // collector for the CVC value, so completion here depends only on
                        // CvcInputFieldView's own valid callback.
                        SecureTextField.CARD_CVC -> {
                            thirdPartyCardManualInputViewModel.setCardCvc(
                                text = StringDecoder.decode(
                                    -2021178409,
                                    byteArrayOf(),
                                    -551094155,
                                    -1191268451,
                                    -1560436576,
                                    false
                                ),
                                secure = StringDecoder.decode(
                                    -2021178409,
                                    byteArrayOf(),
                                    -551094155,
                                    -1191268451,
                                    -1560436576,
                                    false
                                )
                            )
                            viewModel.showNFilterKeypad(
                                textField = secureTextField,
                                clear = {
                                    thirdPartyCardManualInputViewModel.setCardCvc(
                                        text = StringDecoder.decode(
                                            -2021178409,
                                            byteArrayOf(),
                                            -551094155,
                                            -1191268451,
                                            -1560436576,
                                            false
                                        ),
                                        secure = StringDecoder.decode(
                                            -2021178409,
                                            byteArrayOf(),
                                            -551094155,
                                            -1191268451,
                                            -1560436576,
                                            false
                                        )
                                    )
                                },
                                getText = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setCardCvc(
                                        text = filteredData,
                                        secure = unfilteredData
                                    )
                                })
                        }

                        else -> {}
                    }
                }

                else -> viewModel.setNFilter(nFilterEvent)
            }
        },
        onSubmit = {
            onNextClick.invoke()
        }
    )
}

/**
 * Draws the form from the collected auth data and keeps only UI state locally: focus, per-field
 * checked and error flags, issuer selection and popup visibility. All data changes go out through
 * the callbacks, so the caller decides where values are stored.
 */
@Composable
fun ThirdPartyCardManualInputScreenImpl(
    isShown: Boolean = false,
    data: PopupData,
    list: List<CheckedWrapperData<CardListUiData>>,
    flow: StateFlow<ThirdPartyCardAuthData>,
    onCardNumber: (Int, String) -> Unit,
    onBack: () -> Unit,
    onCardSelected: (index: Int, id: String) -> Unit,
    nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    onSubmit: () -> Unit,
) {
    // Used with indication = null on the Column, so tapping empty space clears focus and hides the
    // keyboard without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Each emission recomposes the form, and the snapshotFlow blocks below read this delegated
    // state, so they also see every change.
    val cardAuthUiState by flow.collectAsState()
    val scrollState = rememberScrollState()
    // The field the screen treats as active. It starts at CARD_NUMBER and is set by the onFocused
    // callbacks. It returns to CARD_NUMBER on submit and when group 1 and the expiry are both
    // cleared. No code here ever sets it to CVC.
    var focus by remember { mutableStateOf(InputField.CARD_NUMBER) }
    // Requested once in the first LaunchedEffect so the card number field takes focus when the
    // screen opens.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Checked flags turn true the first time a field loses focus, and the matching error flag is
    // recomputed at that moment. The submit button needs the number and expiry checked and
    // error-free. The CVC flags here do not affect it.
    var showErrorCvc by remember { mutableStateOf(false) }
    var isCvcChecked by remember { mutableStateOf(false) }
    var isExpirationDateChecked by remember { mutableStateOf(false) }
    var showErrorExpirationDate by remember { mutableStateOf(false) }
    var showErrorNumber by remember { mutableStateOf(false) }
    var isCardNumberChecked by remember { mutableStateOf(false) }
    // Set by CardNumberRegisterView through onAmericanExpress. It lowers the required length of
    // group 4 from 4 to 3, both in validation and in the auto-advance collector.
    var isAmericanExpress by remember { mutableStateOf(false) }

    // Shows the CVC hint bottom sheet. The onDismiss callback and the sheet's own close callback
    // both reset it.
    var showCvcHintBottomPopup by remember { mutableStateOf(false) }
    // Mirrors CvcInputFieldView's own focus report. It is ORed into that field's focus flag,
    // because focus itself never becomes CVC here.
    var isCvcFocused by remember { mutableStateOf(false) }

    // Because && binds tighter than ||, the lenient branch means "group 4 still short, or groups 1
    // to 3 all at least 4". The strict branch needs all four groups long enough. onFocused sets
    // isCardNumberChecked before calling this, so a blur always uses the strict branch.
    val isValidCardNumber = {
        Logger.log(message = STLcnt.STLcop(-1576717891, 1736805720, byteArrayOf(), 1803071225, -1960114891, false))
        // The last group needs 3 digits for American Express cards and 4 otherwise
        val lastMinLength = if (isAmericanExpress) 3 else 4
        if (isCardNumberChecked) {
            // Example with isAmericanExpress false: groups "1234", "1234", "12", "5678" give false
            // because group 3 is short. "1234", "1234", "1234", "567" also give false. With
            // isAmericanExpress true, the last case gives true.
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

    // Returns true until at least two characters exist, so a partial entry never shows an error.
    // After that, it checks the first two characters against 13.
    val isValidExpirationDate = {
        // The month part (first two digits) has to be below 13
        if (cardAuthUiState.expirationDate.isNotEmpty() && cardAuthUiState.expirationDate.length > 1) {
            // Examples: "0926" gives 9, so valid; "1325" gives 13, so invalid. toInt() throws
            // NumberFormatException if either of the first two characters is not a digit.
            cardAuthUiState.expirationDate.take(2).toInt() < 13
        } else {
            true
        }
    }

    // Open or closed state of the issuer dropdown, toggled by CardSelectListView through onExpand.
    var isCardListExpanded by remember { mutableStateOf(false) }

    // Locally highlighted issuer id. It is kept apart from the view model so the list can redraw
    // as soon as the user taps an item.
    var select by remember {
        mutableStateOf(STLcnt.STLcoo(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false))
    }
    // Runs during composition: once issuers arrive and select is still empty, the first issuer is
    // highlighted. Writing state here triggers one more recomposition, after which the condition
    // is false.
    if (list.isNotEmpty() && select.isEmpty()) {
        select = list.first().data.cardId
    }

    // Scope for the scroll animations started from focus callbacks and collectors. Those callbacks
    // are not suspend functions, so they cannot call animateScrollTo directly.
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Composed before the scaffold and only while the flag is true, so dismissing it removes it
    // from the composition completely.
    if (showCvcHintBottomPopup) {
        BottomSheetPopup(
            expanded = true,
            onDismiss = {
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

    // The header's BACK and CLOSE events both go to onBack, the same path as the system back
    // handler below. The outer screen gives them all the same keypad-first, popup-second
    // behaviour.
    QuasarixScaffold(
        isLoading = false,
        data = data,
        isShowCloseButton = isShown,
        screenInfo = QuasarixScreenInfo.PAY_MANAGE_OPEN_APP_CARD_INFORMATION,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { event ->
            if (HeaderEventType.BACK == event || HeaderEventType.CLOSE == event) {
                onBack()
            }
        },
        useBottomContent = true,
        bottomContent = {
            // 완료하기
            Button(
                enabled = isCardNumberChecked && !showErrorNumber && isExpirationDateChecked && !showErrorExpirationDate,
                onClick = {
                    focus = InputField.CARD_NUMBER
                    onSubmit()
                }
            ) {
                // The enclosing Button is enabled only after the number and expiry fields have
                // each lost focus once and have no error showing. Its click resets focus to
                // CARD_NUMBER before calling onSubmit.
                Text(text = stringResource(id = R.string.m_pay_confirm_text))
            }
        },
        content = {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Tapping blank space in the column clears Compose focus and hides the
                        // software keyboard. Losing focus this way also runs the fields'
                        // onFocused(false) validation.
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
                    // select changes first so the list highlights right away. Then the choice goes
                    // to the caller, which stores it with setCardCompanyId.
                    onCardSelected(index, cardId)
                }

                // Extra spacing is added only when the issuer list has items to show.
                if (list.isNotEmpty()) {
                    Spacer(Modifier.height(40.dp))
                }

                // focusRequester gives this field its initial focus. Gaining focus marks it
                // active. Losing focus marks it checked and recomputes showErrorNumber with the
                // strict rule. Keypad events for groups 2 and 3 go out through onFilter.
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

                // Expiry field. Gaining focus scrolls to the end so the fields below stay in view.
                // Losing focus marks it checked and recomputes its error flag.
                Spacer(Modifier.height(30.dp))
                // 유효기간
                InputFieldView(
                    title = stringResource(id = R.string.m_pay_payment_card_info_expiration),
                    placeholder = "MM/YY",
                    subtitle = stringResource(id = R.string.m_pay_registration_auth_card_input_error),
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
                    valid = { isValid ->
                        isCvcChecked = isValid
                        showErrorCvc = !isValid
                    },
                    focus = InputField.CVC == focus || isCvcFocused,
                    onFocused = { isFocus -> isCvcFocused = isFocus },
                    onCvcHint = {
                        showCvcHintBottomPopup = true
                    }
                ) { field, event ->
                    nFilterEvent(field, event)
                }

                // Bottom padding so the last field does not sit flush against the bottom content
                // when scrolled to the end.
                Spacer(Modifier.height(30.dp))
            }
        })

    // System back follows the same onBack path as the header. Focus is cleared after it, so any
    // open field drops focus whether the outer screen hid the keypad or showed the popup.
    BackHandler {
        Logger.log(message = STLcnt.STLcoj(byteArrayOf(), -34437529, -1239666074, 1613831059, false))
        onBack()
        focusManager.clearFocus()
    }

    // LaunchedEffect runs after the first composition, so the requester has already been passed to
    // CardNumberRegisterView when requestFocus is called.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // One effect runs six child coroutines, each watching one derived value. snapshotFlow emits
    // the current value first and then only when it changes. Because the key is Unit, the
    // collectors live as long as the screen, and they read isAmericanExpress, focus and
    // showErrorNumber fresh on each emission.
    LaunchedEffect(Unit) {
        launch {
            // A complete last group moves focus on: 3 characters with isAmericanExpress, otherwise
            // 4. Example: "123" advances only when isAmericanExpress is true.
            snapshotFlow { cardAuthUiState.cardNumber4 }
                .collect { cardNumber ->
                    if (cardNumber.length >= (if (isAmericanExpress) 3 else 4)) {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
        }

        launch {
            // Once group 2 has 4 characters, CLOSE is sent before moving focus. The outer screen
            // passes it to setNFilter, so the keypad shuts before the next field takes focus.
            snapshotFlow { cardAuthUiState.cardNumber2 }
                .collect { cardNumber ->
                    if (cardNumber.length >= 4) {
                        nFilterEvent(SecureTextField.CARD_NUMBER_2, NFilterEvent.CLOSE)
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
        }

        launch {
            // Same close-then-advance step for group 3, with the same 4-character threshold.
            snapshotFlow { cardAuthUiState.cardNumber3 }
                .collect { cardNumber ->
                    if (cardNumber.length >= 4) {
                        nFilterEvent(SecureTextField.CARD_NUMBER_3, NFilterEvent.CLOSE)
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                }
        }

        launch {
            // When an error is already showing, the number is revalidated on each change to group
            // 1 so the error can clear while the user types. The jump forward happens only while
            // focus is still CARD_NUMBER.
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
            // The expiry is validated once it has at least 4 characters. Focus moves on and the
            // form scrolls down only if it is valid. Example: "1326" shows the error and focus
            // stays put.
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
            // Emits when group 1 and the expiry become empty together, which is treated as a form
            // reset. At startup both are usually empty, but focus is already CARD_NUMBER, so
            // nothing happens.
            snapshotFlow { cardAuthUiState.cardNumber1.isEmpty() && cardAuthUiState.expirationDate.isEmpty() }
                .collect { isCleared ->
                    if (isCleared && InputField.CARD_NUMBER != focus) {
                        focus = InputField.CARD_NUMBER
                        focusManager.clearFocus()
                    }
                }
        }
    }

    // Logs each change of the active field. Keyed on focus, so it reruns on every assignment to a
    // different value.
    LaunchedEffect(focus) {
        Logger.log(message = "focus : $focus")
    }
}
