/*
 * Builds the third-party card manual entry form as a Compose layout: a card company picker in a
 * bottom sheet, a four-part card number input, an expiration date input and a CVC input. The
 * invoke function draws everything from shared MutableState holders passed in by the caller, and
 * its callbacks write back to those same holders, so this class keeps no state of its own. Data
 * flows in through cardAuthUiState, and typed text flows out through onTextChanged and
 * nFilterEvent. Each callback first passes the values it captured, each with a decoded name, to
 * CallDispatcher under CHECK_ARGUMENT, and only then uses them.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.CardPasswordInput
import com.quasarix.util.compose.component.ExpirationDateInPut
import com.quasarix.util.compose.component.FullCardNumberInput
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.FieldRow
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Content of the third party card manual input screen: card company, card number,
 * expiration date and CVC input fields.
 *
 * Captured values are checked through [CallDispatcher] before they are used.
 */
class ThirdPartyCardManualInputScreenImpl5(
    val scrollState: ScrollState,
    val mutableInteractionSource: MutableInteractionSource,
    val isShowSelectBank: MutableState<Boolean>,
    val cardCompanyList: List<CheckedWrapperData<CardListUiData>>,
    val selectedCardId: MutableState<String>,
    val onSelectedCardCompanyId: (String) -> Unit,
    val onTextChanged: (Int, String) -> Unit,
    val focusManager: FocusManager,
    val focus: MutableState<InputField>,
    val focusRequester: FocusRequester,
    val isValidCardNumber: () -> Boolean,
    val nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    val isValidExpirationDate: () -> Boolean,
    val cardAuthUiState: State<ThirdPartyCardAuthData>,
    val keyboardController: SoftwareKeyboardController?,
    val coroutineScope: CoroutineScope,
    val showErrorNumber: MutableState<Boolean>,
    val isAmericanExpress: MutableState<Boolean>,
    val fillCardNumberCompleted: MutableState<Boolean>,
    val showErrorExpirationDate: MutableState<Boolean>,
    val initExpirationDate: MutableState<Boolean>,
    val showErrorCvc: MutableState<Boolean>,
    val showCvcHintBottomPopup: MutableState<Boolean>,
    val showNfilterCvc: MutableState<Boolean>,
    val initCvc: MutableState<Boolean>,
) {

    /**
     * Because it is an operator fun, a caller runs this screen by calling the instance itself. The
     * body reads several State values while composing, so it recomposes whenever cardAuthUiState,
     * an error flag, isShowSelectBank or showNfilterCvc changes.
     */
    @Composable
    operator fun invoke() {
        // The sheet is present only while isShowSelectBank is true. The company row below sets it
        // to true, and picking an item sets it back to false.
        if (isShowSelectBank.value) {
            // Dismissing the sheet does not go through the item handler. It writes
            // isShowSelectBank from a decoded comparison and then logs.
            BottomSheetPopup(
                onDismissRequest = remember {
                    {
                        // This remember has no keys and sits inside the if block, so the dismiss
                        // lambda is built again each time the sheet re-enters composition. Inside
                        // it, isShowSelectBank is passed with its decoded name to CallDispatcher
                        // before it is written.
                        val stateName = StringDecoder.decodeIntIntIntBytes(380766618, 1831725266, -1154275753, byteArrayOf(), false)
                        val stateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                        stateArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = isShowSelectBank
                        stateArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = stateName
                        CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, stateArgs)
                        // The new visibility comes from a decoded comparison, not from a literal.
                        isShowSelectBank.value = StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1
                        Logger.log(
                            Logger.INSTANCE,
                            null,
                            StringDecoder.decodeIntBytesIntIntInt(1766264551, byteArrayOf(), 2042248043, -821879321, -265637734, false),
                            StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1,
                            if (StringDecoder.decodeIntBytesIntIntInt(1922007990, byteArrayOf(), -839525783, -382869912, 1373875229, false).toInt() > 6) 6 else 5,
                            null,
                        )
                    }
                },
            ) {
                // Each company becomes one full-width clickable Text, in list order. A null
                // cardName shows as an empty label. An empty list leaves the sheet with no items.
                cardCompanyList.forEach { company ->
                    val cardId = company.data.cardId
                    // Tapping a label selects that company. Nothing else in the sheet is
                    // interactive.
                    Text(
                        text = company.data.cardName.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Order matters here. The shared selectedCardId is written first,
                                // so the name row shown under the form reflects the choice. Then
                                // the caller is told, and the sheet is closed last.
                                selectedCardId.value = cardId
                                onSelectedCardCompanyId(cardId)
                                isShowSelectBank.value = false
                            },
                    )
                }
            }
        }

        // Tapping any part of the form that no child consumes runs the handler below, which clears
        // focus. It uses the caller's interaction source, so no ripple is drawn.
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .noRippleClickable(mutableInteractionSource) {
                    // focusManager and focus are each passed with a decoded name to CallDispatcher
                    // before the focus value is compared.
                    val managerName = StringDecoder.decodeIntIntBytes(1624854141, 794557664, byteArrayOf(), false)
                    val managerArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    managerArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = focusManager
                    managerArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = managerName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, managerArgs)
                    val focusName = StringDecoder.decodeIntIntBytes(1384270649, -1945693594, byteArrayOf(), false)
                    val focusArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    focusArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = focus
                    focusArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = focusName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, focusArgs)
                    // The comparison uses the ordering that InputField defines. Focus is cleared
                    // only when the current field comes after CARD_PASSWORD; taps made while an
                    // earlier field is focused leave focus as it is.
                    if (focus.value > InputField.CARD_PASSWORD) {
                        val force = StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1
                        val mask = if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0
                        // Focus is not cleared by calling focusManager directly. Instead,
                        // focusManager, two decoded values and a null are packed into an array and
                        // sent to CallDispatcher2 as CLEAR_FOCUS. Slots 1 to 3 are filled by fixed
                        // index, and the focusManager slot is chosen by a decoded comparison.
                        val clearArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntIntBytes(-586915880, -1083018415, 238668101, -1302492937, byteArrayOf(), false).toInt() <= 5) 4 else 5)
                        clearArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = focusManager
                        clearArgs[1] = force
                        clearArgs[2] = mask
                        clearArgs[3] = null
                        CallDispatcher2.dispatch(null, CallDispatcher2.CLEAR_FOCUS, clearArgs)
                    }
                },
        ) {
            HeightSpacer(height = 40)
            TitleText(text = stringResource(R.string.m_pay_payment_card_info_input_title))
            HeightSpacer(height = 10)
            Text(
                text = stringResource(R.string.m_pay_payment_card_info_input_msg),
                color = colorResource(R.color.color_868A93),
                textAlign = TextAlign.Start,
                style = quasarixTypography.style1520Regular,
            )
            HeightSpacer(height = 30)
            Text(
                text = stringResource(R.string.m_pay_payment_card_info_company),
                color = colorResource(R.color.color_868A93),
                textAlign = TextAlign.Start,
                style = quasarixTypography.style1420Regular,
            )

            // The name shown for the company is found by matching selectedCardId against the list.
            // With duplicate ids the first match wins. For example, with companies whose ids are A
            // and B and a selectedCardId of B, the second company's name is shown. An id that
            // matches nothing, or a company whose name is null, yields null.
            val cardName = cardCompanyList
                .firstOrNull { it.data.cardId == selectedCardId.value }
                ?.data
                ?.cardName
            // When cardName is null no row is drawn, so the picker cannot be opened from here
            // until a matching company is selected.
            cardName?.let {
                // Tapping the row opens the company sheet. It first passes focusManager,
                // coroutineScope, selectedCardId and isShowSelectBank to CallDispatcher.
                FieldRow(it) {
                    val managerName = StringDecoder.decodeIntIntBytes(1624854141, 794557664, byteArrayOf(), false)
                    val managerArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    managerArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = focusManager
                    managerArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = managerName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, managerArgs)
                    val scopeName = StringDecoder.decodeIntIntBytesInt(1718799634, -1844171894, byteArrayOf(), -263003215, false)
                    val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    scopeArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = coroutineScope
                    scopeArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = scopeName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, scopeArgs)
                    val cardIdName = StringDecoder.decodeIntIntIntBytesInt(-557605861, -857095000, -1838992814, byteArrayOf(), -354073903, false)
                    val cardIdArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    cardIdArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = selectedCardId
                    cardIdArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = cardIdName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, cardIdArgs)
                    val selectBankName = StringDecoder.decodeIntIntIntBytes(380766618, 1831725266, -1154275753, byteArrayOf(), false)
                    val selectBankArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    selectBankArgs[0] = isShowSelectBank
                    selectBankArgs[1] = selectBankName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, selectBankArgs)
                    // Logs the current selection before the sheet opens.
                    Logger.log(Logger.INSTANCE, null, "DropDownCardCompanyView : " + selectedCardId.value + " }", false, 5, null)
                    // The keyboard is hidden and focus is cleared before the sheet appears, so no
                    // text field keeps input focus behind it. The safe call skips hiding when no
                    // keyboard controller is available.
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    // The visibility flag is written inside a coroutine launched on the caller's
                    // scope, not directly in the click handler.
                    coroutineScope.launch {
                        isShowSelectBank.value = true
                    }
                }
            }

            HeightSpacer(height = 30)
            val cardNumberModifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
            // The card number, expiration and CVC inputs all use the same resource for their error
            // text.
            val cardNumberTitle = stringResource(R.string.m_pay_registration_auth_card_input_card_number)
            // The four number parts are read from the UI state while composing. This ties
            // recomposition to changes in that state, and the read values are handed to
            // FullCardNumberInput.
            val cardNumber1 = cardAuthUiState.value.cardNumber1
            val cardNumber2 = cardAuthUiState.value.cardNumber2
            val cardNumber3 = cardAuthUiState.value.cardNumber3
            val cardNumber4 = cardAuthUiState.value.cardNumber4
            val showErrorNumberValue = showErrorNumber.value
            val cardNumberError = stringResource(R.string.m_pay_registration_auth_card_input_error)

            // Keyed on isValidCardNumber, this lambda is rebuilt only when that validator
            // reference changes. It reads showErrorNumber through the holder each time it runs, so
            // it always sees the current value.
            val onCardNumberFocus = remember(isValidCardNumber) {
                { hasFocus: Boolean, text: String ->
                    val validatorName = StringDecoder.decodeIntBytesInt(1332303880, byteArrayOf(), 30263855, false)
                    val validatorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    validatorArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = isValidCardNumber
                    validatorArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = validatorName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, validatorArgs)
                    val errorName = StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1670856588, 1649680703, 688195206, false)
                    val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    errorArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = showErrorNumber
                    errorArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = errorName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, errorArgs)
                    val textName = StringDecoder.decodeIntIntIntBytesInt(1940343501, -462658686, 504599782, byteArrayOf(), -1048733648, false)
                    val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    textArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = text
                    textArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = textName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, textArgs)
                    // The validator is called once through the dispatcher, and that result is only
                    // logged. It is then called a second time directly to set the flag.
                    val isValid = CallDispatcher.dispatch(
                        isValidCardNumber,
                        CallDispatcher.INVOKE_FUNCTION0,
                        arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0),
                    )
                    Logger.log(Logger.INSTANCE, null, "onFocus.Number : " + hasFocus + " / " + isValid, false, 5, null)
                    // The number error tracks the validator on every focus change, whether focus
                    // is gained or lost. For example, if the validator returns false, the error
                    // shows as soon as the field is touched.
                    showErrorNumber.value = !isValidCardNumber()
                }
            }

            // The field index argument is ignored. Only the validator result decides the error
            // flag.
            val onCardNumberFocusIndex = remember(isValidCardNumber) {
                { _: Int ->
                    val validatorName = StringDecoder.decodeIntBytesInt(1332303880, byteArrayOf(), 30263855, false)
                    val validatorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    validatorArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = isValidCardNumber
                    validatorArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = validatorName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, validatorArgs)
                    val errorName = StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1670856588, 1649680703, 688195206, false)
                    val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    errorArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = showErrorNumber
                    errorArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = errorName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, errorArgs)
                    val isValid = CallDispatcher.dispatch(
                        isValidCardNumber,
                        CallDispatcher.INVOKE_FUNCTION0,
                        arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0),
                    )
                    // The validator result is cast to Boolean and sent through the dispatcher as
                    // BOOLEAN_VALUE, and the reply is cast back. A non-Boolean result at either
                    // step throws ClassCastException.
                    val isValidValue = CallDispatcher.dispatch(
                        isValid as Boolean,
                        CallDispatcher.BOOLEAN_VALUE,
                        arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0),
                    ) as Boolean
                    // Depending on validity, showErrorNumber is set from one of two decoded
                    // comparisons, not from a literal.
                    showErrorNumber.value = if (!isValidValue) {
                        StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0
                    } else {
                        StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1
                    }
                }
            }

            // This lambda is keyed on onTextChanged. It checks onTextChanged, isAmericanExpress,
            // fillCardNumberCompleted and the text before forwarding the change.
            val onCardNumberTextChange = remember(onTextChanged) {
                { index: Int, text: String ->
                    val callbackName = StringDecoder.decodeIntIntBytesIntInt(578354265, -1478515761, byteArrayOf(), 307625762, 1867768216, false)
                    val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    callbackArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = onTextChanged
                    callbackArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = callbackName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, callbackArgs)
                    val amexName = StringDecoder.decodeIntBytesInt(1176491924, byteArrayOf(), 1530738797, false)
                    val amexArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    amexArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = isAmericanExpress
                    amexArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = amexName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, amexArgs)
                    val completedName = StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 88937080, -1297077880, 1777572744, -986275441, false)
                    val completedArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    completedArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = fillCardNumberCompleted
                    completedArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = completedName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, completedArgs)
                    val textName = StringDecoder.decodeIntIntBytes(221451609, -448614516, byteArrayOf(), false)
                    val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    textArgs[0] = text
                    textArgs[1] = textName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, textArgs)
                    // Only the text length is logged, not the digits themselves.
                    Logger.log(Logger.INSTANCE, null, "onTextChange [" + index + "] : " + text.length, false, 5, null)
                    // The change is forwarded before the completion check, so the caller's state
                    // is updated first.
                    onTextChanged(index, text)
                    // Completion is flagged once the fourth part holds enough characters: 3 when
                    // isAmericanExpress is set, 4 otherwise. For example, an Amex card with 123 in
                    // part 4 completes, while another card needs 1234. The flag is only ever
                    // raised here; it is never cleared.
                    if (index == 4 && text.length >= (if (isAmericanExpress.value) 3 else 4)) {
                        fillCardNumberCompleted.value = true
                    }
                }
            }

            // This handler is keyed on onTextChanged because that is the only callback it uses. It
            // acts only when a field gains focus.
            val onCardNumberFocusChanged = remember(onTextChanged) {
                { index: Int, hasFocus: Boolean ->
                    val callbackName = StringDecoder.decodeIntIntBytesIntInt(578354265, -1478515761, byteArrayOf(), 307625762, 1867768216, false)
                    val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    callbackArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = onTextChanged
                    callbackArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = callbackName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, callbackArgs)
                    // When the matched field index gains focus, the index is boxed through the
                    // dispatcher and sent to onTextChanged together with a decoded string, using
                    // INVOKE_FUNCTION2. The index to match is computed from a decoded comparison.
                    if (index == (if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0) && hasFocus) {
                        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0)
                        boxArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = index
                        // The boxed index comes back as a nullable Int, and it is placed into the
                        // argument array as it is.
                        val boxedIndex = CallDispatcher.dispatch(null, CallDispatcher.BOX_INTEGER, boxArgs) as Int?
                        val newText = StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 1655894484, -640829258, 716438533, false)
                        val invokeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                        invokeArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = boxedIndex
                        invokeArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = newText
                        CallDispatcher.dispatch(onTextChanged, CallDispatcher.INVOKE_FUNCTION2, invokeArgs)
                    }
                    // A second field index, also chosen by a decoded comparison, gets the same
                    // treatment. It sends its own index and the same decoded string to
                    // onTextChanged.
                    if (index == (if (StringDecoder.decodeIntIntIntIntBytes(-586915880, -1083018415, 238668101, -1302492937, byteArrayOf(), false).toInt() <= 5) 4 else 5) && hasFocus) {
                        val invokeArgs = arrayOf<Any?>(
                            CallDispatcher.dispatch(null, CallDispatcher.BOX_INTEGER, arrayOf<Any?>(index)) as Int?,
                            StringDecoder.decodeBytesIntIntInt(byteArrayOf(), 1655894484, -640829258, 716438533, false),
                        )
                        CallDispatcher.dispatch(onTextChanged, CallDispatcher.INVOKE_FUNCTION2, invokeArgs)
                    }
                }
            }

            // The explicit function type lets FullCardNumberInput accept this lambda as a
            // (Boolean, Int) callback. It is rebuilt only when nFilterEvent changes.
            val onCardNumberNFilter = remember<(Boolean, Int) -> Unit>(nFilterEvent) {
                { isShow: Boolean, index: Int ->
                    val callbackName = StringDecoder.decodeIntBytesIntInt(-1529270630, byteArrayOf(), 1737738552, 1336120076, false)
                    val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    callbackArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = nFilterEvent
                    callbackArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = callbackName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, callbackArgs)
                    // Only number parts 2 and 3 map to their own secure fields. Any other index,
                    // including 1 and 4, maps to SecureTextField.DUMMY, so the keypad event for
                    // those parts is reported against DUMMY.
                    val field = when (index) {
                        2 -> SecureTextField.CARD_NUMBER_2
                        3 -> SecureTextField.CARD_NUMBER_3
                        else -> SecureTextField.DUMMY
                    }
                    // isShow true becomes SHOW and false becomes HIDE. The field and event are
                    // then sent to nFilterEvent through the dispatcher using INVOKE_FUNCTION2.
                    val event = if (isShow) NFilterEvent.SHOW else NFilterEvent.HIDE
                    val invokeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 1) 1 else 2)
                    invokeArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = field
                    invokeArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = event
                    CallDispatcher.dispatch(nFilterEvent, CallDispatcher.INVOKE_FUNCTION2, invokeArgs)
                }
            }

            // The arguments are positional, so their order must match FullCardNumberInput's
            // parameter list. The same focusRequester is also given to the expiration input below.
            FullCardNumberInput(
                cardNumberModifier,
                focusRequester,
                onCardNumberFocus,
                onCardNumberFocusIndex,
                cardNumber1,
                cardNumber2,
                cardNumber3,
                cardNumber4,
                cardNumberTitle,
                showErrorNumberValue,
                cardNumberError,
                onCardNumberTextChange,
                onCardNumberFocusChanged,
                onCardNumberNFilter,
            )

            HeightSpacer(height = 10)
            val expirationModifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
            val expirationTitle = stringResource(R.string.m_pay_payment_card_info_expiration)
            // The expiration date and its error flag are read while composing, so that input
            // recomposes when either one changes.
            val expirationDate = cardAuthUiState.value.expirationDate
            val showErrorExpirationDateValue = showErrorExpirationDate.value
            val expirationError = stringResource(R.string.m_pay_registration_auth_card_input_error)

            // Keyed on both the validator and the UI state holder. Each call reads
            // cardAuthUiState.value, so the length check below uses the date as it is at that
            // moment.
            val onExpirationFocus = remember(isValidExpirationDate, cardAuthUiState) {
                { hasFocus: Boolean, _: String ->
                    val validatorName = StringDecoder.decodeIntBytesInt(-1065878314, byteArrayOf(), -316504962, false)
                    val validatorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    validatorArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = isValidExpirationDate
                    validatorArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = validatorName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, validatorArgs)
                    val uiStateName = StringDecoder.decodeIntIntIntBytes(1483797058, 1976219399, -264765798, byteArrayOf(), false)
                    val uiStateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    uiStateArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = cardAuthUiState
                    uiStateArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = uiStateName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, uiStateArgs)
                    val initName = StringDecoder.decodeIntIntIntBytesInt(1563528063, 1627339934, 1107718827, byteArrayOf(), 1262981382, false)
                    val initArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    initArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = initExpirationDate
                    initArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = initName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, initArgs)
                    val errorName = StringDecoder.decodeIntIntIntIntBytes(1698924021, -1009157686, -350629730, -2147423857, byteArrayOf(), false)
                    val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    errorArgs[0] = showErrorExpirationDate
                    errorArgs[1] = errorName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, errorArgs)
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, arrayOf<Any?>())
                    // This validator result is used only for logging. The focus-loss branch below
                    // calls the validator again directly.
                    val isValid = CallDispatcher.dispatch(isValidExpirationDate, CallDispatcher.INVOKE_FUNCTION0, arrayOfNulls<Any>(0))
                    Logger.log(Logger.INSTANCE, null, "expDate onFocus.Number : " + hasFocus + " / " + isValid, false, 5, null)
                    Logger.log(
                        Logger.INSTANCE,
                        null,
                        "expDate hasfocus  " + hasFocus + " expDate: " + cardAuthUiState.value.expirationDate.length +
                            " initExpirationDate " + initExpirationDate.value,
                        false,
                        5,
                        null,
                    )
                    // The first time the field gains focus, initExpirationDate is marked and any
                    // error is cleared. Every later focus gain sets the error flag.
                    if (hasFocus && !initExpirationDate.value) {
                        initExpirationDate.value = true
                        showErrorExpirationDate.value = false
                    } else if (hasFocus) {
                        showErrorExpirationDate.value = true
                    } else {
                        // When focus is lost, the error shows if the date length differs from
                        // EXPIRE_DATE.maxLength, or if the validator rejects it. Because || stops
                        // at the first true test, a date shorter than maxLength shows the error
                        // without running the validator.
                        showErrorExpirationDate.value =
                            cardAuthUiState.value.expirationDate.length != SecureTextField.EXPIRE_DATE.maxLength ||
                                !isValidExpirationDate()
                    }
                }
            }

            // This callback is not wrapped in remember, so a new lambda is made on every
            // recomposition. It only logs the index.
            val onExpirationFocusIndex: (Int) -> Unit = { index ->
                Logger.log(
                    Logger.INSTANCE,
                    null,
                    "onFocusText expDate : " + index + " ",
                    StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1,
                    if (StringDecoder.decodeIntBytesIntIntInt(1922007990, byteArrayOf(), -839525783, -382869912, 1373875229, false).toInt() > 4) 5 else 4,
                    null,
                )
            }

            // After the callback and text are checked and the length is logged, the change is
            // forwarded unchanged to onTextChanged with the index the input supplied.
            val onExpirationTextChange = remember(onTextChanged) {
                { index: Int, text: String ->
                    val callbackName = StringDecoder.decodeIntIntBytesIntInt(578354265, -1478515761, byteArrayOf(), 307625762, 1867768216, false)
                    val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    callbackArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = onTextChanged
                    callbackArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = callbackName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, callbackArgs)
                    val textName = StringDecoder.decodeIntIntBytes(221451609, -448614516, byteArrayOf(), false)
                    val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    textArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = text
                    textArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = textName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, textArgs)
                    Logger.log(
                        Logger.INSTANCE,
                        null,
                        "expDate onTextChange [" + index + "] : " + text.length,
                        StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1,
                        if (StringDecoder.decodeIntBytesIntIntInt(1922007990, byteArrayOf(), -839525783, -382869912, 1373875229, false).toInt() > 4) 5 else 4,
                        null,
                    )
                    onTextChanged(index, text)
                }
            }

            // This callback only logs. Focus handling for the expiration field happens in
            // onExpirationFocus.
            val onExpirationFocusChanged: (Int, Boolean) -> Unit = { index, hasFocus ->
                Logger.log(
                    Logger.INSTANCE,
                    null,
                    "onFocusChanged expDate  [" + index + "] : " + hasFocus,
                    StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1,
                    if (StringDecoder.decodeIntBytesIntIntInt(1922007990, byteArrayOf(), -839525783, -382869912, 1373875229, false).toInt() > 6) 6 else 5,
                    null,
                )
            }

            // Every keypad event from the expiration input is reported for EXPIRE_DATE, whatever
            // index is passed; the index appears only in the log.
            val onExpirationNFilter = remember(nFilterEvent) {
                { isShow: Boolean, index: Int ->
                    val callbackName = StringDecoder.decodeIntBytesIntInt(-1529270630, byteArrayOf(), 1737738552, 1336120076, false)
                    val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    callbackArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = nFilterEvent
                    callbackArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = callbackName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, callbackArgs)
                    Logger.log(
                        Logger.INSTANCE,
                        null,
                        "showNFilter isShow " + isShow + " : index " + index,
                        StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1,
                        if (StringDecoder.decodeIntBytesIntIntInt(1922007990, byteArrayOf(), -839525783, -382869912, 1373875229, false).toInt() > 6) 6 else 5,
                        null,
                    )
                    nFilterEvent(SecureTextField.EXPIRE_DATE, if (isShow) NFilterEvent.SHOW else NFilterEvent.HIDE)
                }
            }

            // The arguments are positional and must follow ExpirationDateInPut's parameter order.
            // It shares focusRequester with the card number input.
            ExpirationDateInPut(
                expirationModifier,
                focusRequester,
                onExpirationFocus,
                onExpirationFocusIndex,
                expirationDate,
                expirationTitle,
                showErrorExpirationDateValue,
                expirationError,
                onExpirationTextChange,
                onExpirationFocusChanged,
                onExpirationNFilter,
            )

            HeightSpacer(height = 10)
            val cvcTitle = stringResource(R.string.m_pay_registration_auth_card_cvc_title)
            val cvcModifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
            // The CVC value and its error flag are read while composing, so CardPasswordInput
            // recomposes when either one changes.
            val cardCvc = cardAuthUiState.value.cardCvc
            val cvcHint = stringResource(R.string.m_pay_registration_auth_card_cvc_hint)
            val cvcPainter = painterResource(R.drawable.iconcvc)
            val showErrorCvcValue = showErrorCvc.value
            val cvcError = stringResource(R.string.m_pay_registration_auth_card_input_error)

            // Tapping the CVC icon writes showCvcHintBottomPopup from a decoded comparison. This
            // class only writes that flag; it never reads it.
            val onCvcHintClick = remember {
                {
                    val popupName = StringDecoder.decodeIntIntIntIntBytes(815615017, -1055345794, 1753508366, -783008705, byteArrayOf(), false)
                    val popupArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    popupArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = showCvcHintBottomPopup
                    popupArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = popupName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, popupArgs)
                    showCvcHintBottomPopup.value = StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0
                }
            }

            // Each keypad event for the CVC is sent to nFilterEvent as CARD_CVC. After that,
            // showNfilterCvc is set to true whatever the event was, and the bottom spacer reads
            // that flag.
            val onCvcNFilter = remember(nFilterEvent) {
                { event: NFilterEvent ->
                    val callbackName = StringDecoder.decodeIntBytesIntInt(-1529270630, byteArrayOf(), 1737738552, 1336120076, false)
                    val callbackArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    callbackArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = nFilterEvent
                    callbackArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = callbackName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, callbackArgs)
                    val showName = StringDecoder.decodeBytesIntInt(byteArrayOf(), -2048377704, 1676952518, false)
                    val showArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    showArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = showNfilterCvc
                    showArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = showName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, showArgs)
                    val eventName = StringDecoder.decodeIntIntBytes(1067089292, 2046956275, byteArrayOf(), false)
                    val eventArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    eventArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = event
                    eventArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = eventName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, eventArgs)
                    val field = SecureTextField.CARD_CVC
                    val invokeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    invokeArgs[0] = field
                    invokeArgs[1] = event
                    CallDispatcher.dispatch(nFilterEvent, CallDispatcher.INVOKE_FUNCTION2, invokeArgs)
                    showNfilterCvc.value = true
                }
            }

            // Keyed on the UI state holder. Each call reads the current CVC from
            // cardAuthUiState.value.
            val onCvcFocus = remember(cardAuthUiState) {
                { hasFocus: Boolean, text: String ->
                    val uiStateName = StringDecoder.decodeIntIntIntBytes(1483797058, 1976219399, -264765798, byteArrayOf(), false)
                    val uiStateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    uiStateArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = cardAuthUiState
                    uiStateArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = uiStateName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, uiStateArgs)
                    val initName = StringDecoder.decodeIntIntIntBytesInt(1968029111, -58666436, -10836542, byteArrayOf(), 1408149285, false)
                    val initArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 3) 3 else 2)
                    initArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = initCvc
                    initArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = initName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, initArgs)
                    val errorName = StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), -1349752950, -1792279119, 790155868, 883104673, false)
                    val errorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() > 1) 2 else 1)
                    errorArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = showErrorCvc
                    errorArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = errorName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, errorArgs)
                    val textName = StringDecoder.decodeIntIntIntBytesInt(1940343501, -462658686, 504599782, byteArrayOf(), -1048733648, false)
                    val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 3) 2 else 3)
                    textArgs[0] = text
                    textArgs[1] = textName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, textArgs)
                    // The CVC length is fetched through the dispatcher as STRING_LENGTH and cast
                    // to Int. It is used only for logging.
                    val cvcLength = CallDispatcher.dispatch(cardAuthUiState.value.cardCvc, CallDispatcher.STRING_LENGTH, arrayOfNulls<Any>(0)) as Int
                    Logger.log(Logger.INSTANCE, null, "onFocus.cardCvc : " + hasFocus + " / " + cvcLength, false, 5, null)
                    // Gaining focus marks the CVC as touched and hides its error. Losing focus
                    // checks the length only after the field has been touched once, so losing
                    // focus before that leaves the error unchanged.
                    if (hasFocus) {
                        initCvc.value = true
                        showErrorCvc.value = false
                    } else if (initCvc.value) {
                        // The error shows when the CVC is shorter than CARD_CVC.maxLength. For
                        // example, if maxLength were 3, a two-digit CVC shows the error and a
                        // three-digit one clears it.
                        showErrorCvc.value = cardAuthUiState.value.cardCvc.length < SecureTextField.CARD_CVC.maxLength
                    }
                }
            }

            // The first four arguments are positional and must follow CardPasswordInput's
            // parameter order; the rest are passed by name. The onChanged callback only passes the
            // text to CallDispatcher under CHECK_ARGUMENT.
            CardPasswordInput(
                cvcModifier,
                cardCvc,
                cvcTitle,
                true,
                cvcHint,
                error = showErrorCvcValue,
                errorText = cvcError,
                icon = cvcPainter,
                onImageClick = onCvcHintClick,
                showNFilter = onCvcNFilter,
                onFocus = onCvcFocus,
                onChanged = { text: String ->
                    val textName = StringDecoder.decodeIntIntBytes(1067089292, 2046956275, byteArrayOf(), false)
                    val textArgs = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesIntInt(-1366101241, 1034128796, byteArrayOf(), 1353655082, -1550945090, false).toInt() <= 1) 1 else 2)
                    textArgs[if (StringDecoder.decodeIntIntIntBytes(-623819353, 961434680, 2587303, byteArrayOf(), false).toInt() > 1) 1 else 0] = text
                    textArgs[if (StringDecoder.decodeBytesIntInt(byteArrayOf(), 724225984, 1350205528, false).toInt() > 0) 1 else 0] = textName
                    CallDispatcher.dispatch(null, CallDispatcher.CHECK_ARGUMENT, textArgs)
                },
            )

            // Leaves room below the fields while the secure keypad for the CVC is shown.
            HeightSpacer(height = if (showNfilterCvc.value) 220 else 10)
        }
    }
}
