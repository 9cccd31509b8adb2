/*
 * Stateless Compose pieces of the manual card entry form. The caller owns every value and flag,
 * and each piece reports back through callbacks, forwarding a focus change only when it differs
 * from the focus it was given. Secure-keypad fields return no text here; they only raise show or
 * hide events tagged with a SecureTextField. The company list is a dropdown whose open state the
 * caller also holds.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.util.compose.component.FullCardNumberInput
import com.quasarix.util.compose.component.PasswordInput
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.getQuasarixTypography

// The card company list and the card number, expiry and CVC fields of ThirdPartyCardManualInputScreenImpl

@Composable
internal fun CardSelectListView(
    cardList: List<CheckedWrapperData<CardListUiData>>,
    selected: String,
    isExpanded: Boolean,
    onExpand: (Boolean) -> Unit,
    onSelect: (Int, String) -> Unit,
) {
    // An empty list draws nothing at all, not even the label.
    if (cardList.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.m_pay_payment_card_info_company),
            color = colorResource(id = R.color.color_868A93),
            style = getQuasarixTypography().style1420Regular
        )
        // Tapping the header row asks the caller to flip the open state; the view never changes it
        // itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onExpand(!isExpanded) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the name of the entry whose cardId equals selected, or a blank row when no id
            // matches.
            Text(
                text = cardList.firstOrNull { it.data.cardId == selected }?.data?.cardName.orEmpty(),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.color_0B0D0F),
                style = getQuasarixTypography().style1620Regular
            )
            // The right arrow is turned 90 degrees, pointing down, while closed and 270 degrees,
            // pointing up, while open.
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                contentDescription = null,
                modifier = Modifier.rotate(if (isExpanded) 270f else 90f)
            )
        }
        if (isExpanded) {
            cardList.forEachIndexed { index, item ->
                Text(
                    text = item.data.cardName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Passes both the position in cardList and the id, then closes the
                            // list, so every choice collapses it.
                            onSelect(index, item.data.cardId)
                            onExpand(false)
                        }
                        .padding(vertical = 12.dp),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = getQuasarixTypography().style1620Regular
                )
            }
        }
    }
}

/**
 * Splits the card number into four groups. Only groups 1 and 4 reach onCardNumber, while groups 2
 * and 3 raise keypad events instead.
 */
@Composable
internal fun CardNumberRegisterView(
    cardNumber1: String,
    cardNumber2: String,
    cardNumber3: String,
    cardNumber4: String,
    isAmericanExpress: Boolean,
    hasErrorRegCardNumber: Boolean,
    focusRequester: FocusRequester,
    focus: Boolean,
    onFocused: (Boolean) -> Unit,
    onAmericanExpress: (Boolean) -> Unit,
    onCardNumber: (Int, String) -> Unit,
    onFilter: (SecureTextField, NFilterEvent) -> Unit,
) {
    // Group 1 also sets the American Express flag on every change, e.g. "3712" gives true and
    // "4111" false. The flag is reported before the group text.
    FullCardNumberInput(
        requester = focusRequester,
        onLabelFocusChanged = { isFocus, _ -> if (isFocus != focus) onFocused(isFocus) },
        text1 = cardNumber1,
        text2 = cardNumber2,
        text3 = cardNumber3,
        text4 = cardNumber4,
        labelText = stringResource(id = R.string.m_pay_registration_auth_card_input_card_number),
        error = hasErrorRegCardNumber,
        errorText = stringResource(id = R.string.m_pay_registration_auth_card_input_error),
        onTextChange = { index, text ->
            // the first and last groups are typed in plain; the 2nd and 3rd come from the secure keypad
            if (index == 1) onAmericanExpress(text.startsWith("34") || text.startsWith("37"))
            if (index == 1 || index == 4) onCardNumber(index, text)
        },
        onFocusChanged = { _, _ -> },
        showNFilter = { show, index ->
            val field = when (index) {
                // Groups 2 and 3 map to their own secure fields; any other index is tagged DUMMY.
                2 -> SecureTextField.CARD_NUMBER_2
                3 -> SecureTextField.CARD_NUMBER_3
                else -> SecureTextField.DUMMY
            }
            onFilter(field, if (show) NFilterEvent.SHOW else NFilterEvent.HIDE)
        }
    )
}

/**
 * Draws the expiry field. Whatever title it gets, keypad events are always tagged EXPIRE_DATE and
 * the length is capped at that field's maxLength.
 */
@Composable
internal fun InputFieldView(
    title: String,
    placeholder: String,
    subtitle: String,
    value: String,
    hasError: Boolean,
    focus: Boolean,
    onFocused: (Boolean) -> Unit,
    onFilter: (SecureTextField, NFilterEvent) -> Unit,
) {
    // Edits reported through onChanged are dropped here; the field's text comes from value.
    PasswordInput(
        modifier = Modifier.fillMaxWidth(),
        inputText = value,
        labelText = title,
        placeHolderText = placeholder,
        error = hasError,
        errorText = subtitle,
        isLimit = true,
        maxInputSize = SecureTextField.EXPIRE_DATE.maxLength,
        visualTransformationEnable = false,
        onImageClick = {},
        showNFilter = { event -> onFilter(SecureTextField.EXPIRE_DATE, event) },
        onFocus = { isFocus, _ -> if (isFocus != focus) onFocused(isFocus) },
        onChanged = {},
    )
}

/**
 * CVC field with no text argument. It reports validity instead: valid(false) until the input
 * length reaches CARD_CVC.maxLength, then valid(true) from that length on.
 */
@Composable
internal fun CvcInputFieldView(
    hasErrorCvcCode: Boolean,
    valid: (Boolean) -> Unit,
    focus: Boolean,
    onFocused: (Boolean) -> Unit,
    onCvcHint: () -> Unit,
    onFilter: (SecureTextField, NFilterEvent) -> Unit,
) {
    // The 30 dp gap above the field is part of this view, so callers need no spacer of their own.
    Spacer(modifier = Modifier.height(30.dp))
    // Tapping the CVC icon calls onCvcHint; keypad events are tagged CARD_CVC.
    PasswordInput(
        modifier = Modifier.fillMaxWidth(),
        labelText = stringResource(id = R.string.m_pay_registration_auth_card_cvc_title),
        placeHolderText = stringResource(id = R.string.m_pay_registration_auth_card_cvc_hint),
        error = hasErrorCvcCode,
        errorText = stringResource(id = R.string.m_pay_registration_auth_card_input_error),
        isLimit = true,
        maxInputSize = SecureTextField.CARD_CVC.maxLength,
        icon = painterResource(id = R.drawable.iconcvc),
        onImageClick = onCvcHint,
        showNFilter = { event -> onFilter(SecureTextField.CARD_CVC, event) },
        onFocus = { isFocus, _ -> if (isFocus != focus) onFocused(isFocus) },
        onChanged = { valid(it.length >= SecureTextField.CARD_CVC.maxLength) },
    )
}
