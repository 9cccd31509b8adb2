/*
 * A sample screen with four text inputs: an amount, a phone number, an account number and a name.
 * Each input is a FormattedInput backed by its own remembered string state and FocusRequester. The
 * field only shows the value and reports edits and clears through callbacks that write back into
 * that state. Preset buttons write fixed amount strings straight into the amount state, and the
 * last button empties it and focuses the amount field. Focus is dropped when the keyboard goes
 * from open to closed or when the column background is tapped.
 */
package com.quasarix.util.compose.component

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.quasarix.util.android.toFormatDigits
import java.util.Locale

@Composable
fun FormattedTextFieldSampleScreen() {
    // Remembered so the same source survives recomposition; with indication set to null below, a
    // background tap gives no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current

    // Clear focus once the keyboard has been closed
    val isKeyboardOpen = remember { mutableStateOf(false) }
    val currentKeyboardState = keyboardAsState()
    // The effect restarts each time the keyboard state value changes, so the check below runs once
    // per change.
    LaunchedEffect(currentKeyboardState.value) {
        // isKeyboardOpen holds the previous state, so focus clears only on an Opened to Closed
        // change and not on first composition, where the previous value starts false.
        if (isKeyboardOpen.value && currentKeyboardState.value == Keyboard.Closed) {
            focusManager.clearFocus()
        }
        // Recorded after the check so the next run compares against it; for example, Opened sets
        // it true, then Closed clears focus and sets it false.
        isKeyboardOpen.value = currentKeyboardState.value == Keyboard.Opened
    }

    // The text lives here rather than in FormattedInput, so presets and clear buttons reset a
    // field just by writing to these states.
    val inputAmount = remember { mutableStateOf("") }
    val inputPhone = remember { mutableStateOf("") }
    val inputAccount = remember { mutableStateOf("") }
    val inputName = remember { mutableStateOf("") }
    // One requester per field; in this screen only focusRequester1 is ever asked for focus, by the
    // manual-entry button.
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }
    val focusRequester3 = remember { FocusRequester() }
    val focusRequester4 = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 30.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                // Tapping the column background outside the fields drops focus from whichever
                // field holds it.
                focusManager.clearFocus()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Presets store the amount already grouped with commas, so the state holds display
            // text rather than a bare number.
            OptionButton40(
                modifier = Modifier.weight(1f),
                text = "1만원",
                onClick = {
                    inputAmount.value = "10,000"
                },
            )
            OptionButton40(
                modifier = Modifier.weight(1f),
                text = "3만원",
                onClick = {
                    inputAmount.value = "30,000"
                },
            )
        }
        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            OptionButton40(
                modifier = Modifier.weight(1f),
                text = "5만원",
                onClick = {
                    inputAmount.value = "50,000"
                },
            )
            // The amount is emptied before focus is requested, so the field opens blank for
            // typing.
            OptionButton40(
                modifier = Modifier.weight(1f),
                text = "직접입력",
                onClick = {
                    inputAmount.value = ""
                    focusRequester1.requestFocus()
                },
            )
        }

        FormattedInput(
            modifier = Modifier.padding(top = 10.dp),
            transform = { it.toFormatDigits() },
            value = inputAmount.value,
            focusRequester = focusRequester1,
            label = "금액 입력",
            suffix = "원",
            maxLength = 9,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            onClear = { inputAmount.value = "" },
            onValueChange = { inputAmount.value = it },
        )

        FormattedInput(
            modifier = Modifier.padding(top = 70.dp),
            value = inputPhone.value,
            focusRequester = focusRequester2,
            supportingText = "휴대폰번호",
            label = "- 없이 입력해주세요",
            singleLine = true,
            maxLength = 13,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            ),
            transform = { PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) },
            onClear = { inputPhone.value = "" },
            onValueChange = { inputPhone.value = it },
        )

        FormattedInput(
            modifier = Modifier.padding(top = 30.dp),
            value = inputAccount.value,
            focusRequester = focusRequester3,
            supportingText = "계좌번호".takeIf { inputAccount.value.isNotEmpty() }.orEmpty(),
            label = "'-' 없이 입력",
            singleLine = true,
            maxLength = 12,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            onClear = { inputAccount.value = "" },
            onValueChange = { inputAccount.value = it },
        )

        // No transform or imeAction is passed for the name field, so those come from
        // FormattedInput's defaults.
        FormattedInput(
            modifier = Modifier.padding(top = 30.dp),
            value = inputName.value,
            focusRequester = focusRequester4,
            supportingText = "예금주명".takeIf { inputName.value.isNotEmpty() }.orEmpty(),
            label = "예금주명",
            maxLength = 8,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
            onClear = { inputName.value = "" },
            onValueChange = { inputName.value = it },
        )
    }
}
