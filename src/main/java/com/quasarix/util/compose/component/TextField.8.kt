/*
 * Shows design-time previews of this package's text input components, each drawn on a white
 * background. Every function here is marked @Preview and calls one component with fixed sample
 * values and callbacks that either do nothing or write to local state, so no data leaves the
 * preview. Two previews keep a remembered String that their change callbacks overwrite. Labels,
 * error texts and the icon in some previews come from this module's R class, so those strings and
 * drawables must exist for the previews to render.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.R

@Preview
@Composable
fun PreviewMessageInput() {
    // Remembered so that the value written by onValueChange survives recomposition of the preview.
    var inputMessage by remember { mutableStateOf("") }
    MessageInput(
        modifier = Modifier.background(Color.White),
        message = "감사의 마음을 전합니다.\n즐겁고 행복한 시간 보내세요!",
        onValueChange = { inputMessage = it }
        )
}

@Preview
@Composable
fun PreviewBasicInput() {
    // The empty trailing lambda fills the component's last function parameter, passed outside the
    // parentheses.
    BasicInput(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        label = "Label",
        placeHolder = "PlaceHolderText",
        helperText = "test",
        readOnly = false,
        onImageClick = {},
    ) { }
}

@Preview
@Composable fun PreviewPasswordInput() {
    // The first two arguments are positional, a modifier and the sample value "123", so they must
    // stay first; the rest are named.
    PasswordInput(
        Modifier
            .fillMaxWidth()
            .background(Color.White), "123",
        label = "Label",
        placeHolder = "Place Holder",
        helperText = "test",
        drawRemove = false,
        isError = true,
        errorText = "Error Text",
        keyboardLength = 10,
        lhs = painterResource(id = R.drawable.iconcvc),
        onImageClick = {},
        showNFilter = {},
        onChanged = {}
        )
}

@Preview
@Composable fun PreviewExpirationDateInPut() {
    // Every two-argument callback, including the trailing lambda, discards both values with
    // underscores.
    ExpirationDateInPut(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
    label = stringResource(R.string.m_pay_payment_card_info_expiration),
    isError = true,
        errorText = stringResource(id = R.string.m_pay_registration_auth_card_input_error),
        onExpirationDateChange = { _, _ -> },
        onFocusChange = { _, _ -> }
        ) { _, _ ->}
}

@Preview
@Composable fun PreviewFullCardNumberInput() {
    FullCardNumberInput(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
    label = "Label",
    isError = false,
        errorText = stringResource(id = R.string.m_pay_registration_auth_card_pwd_error),
        onFirstBlockChange = { _, _ -> },
        onFocusChange = { _, _ -> },
        onFourthBlockChange = { _, _ -> }
        )
}

@Preview
@Composable fun PreviewFormattedInput() {
    // Both the delete-button callback and onValueChange write here; the delete callback resets it
    // to an empty string.
    var inputAmount by remember { mutableStateOf("") }

    // formatFunction passes each input through the toFormatDigits extension from the utility
    // package.
    FormattedInput(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        formatFunction = { it.toFormatDigits() },
        label = "금액 입력",
        maxAmountText = "최대 5,000,000원",
        subTitle = "원",
        keyboardLength = 9,
        onSelectDeleteButton = { inputAmount = "" },
        onValueChange = { inputAmount = it }
    )
}
