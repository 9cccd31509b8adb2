/*
 * Shows a form where the user picks a bank from a drop-down and types an account number, and
 * enables the Next button only when both are filled in. The bank name comes from the
 * selBankItemData parameter. The account number lives in local state and is copied into the
 * optional AccountInputViewModel on every edit. Three LaunchedEffects keep the state in step: one
 * clears focus when the keyboard closes, one takes the selected bank name and focuses the number
 * field, and one recomputes whether the button is enabled. Back and confirm actions go to the
 * caller through callbacks.
 */
package com.quasarix.auth.presentation.account.views.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel
import com.quasarix.common.domain.model.banking.BankItemData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.QuasarixTextField
import com.quasarix.util.compose.component.QuasarixTextFieldInputType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.StatefulDropDown
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.STLcnt

/**
 * isVisible overrides the popup's own isShow flag. When accountInputViewModel is null, as in the
 * preview, taps on the drop-down and account-number updates are not forwarded anywhere.
 */
@Composable
internal fun AccountInputScreen(
    screenInfo: QuasarixScreenInfo = QuasarixScreenInfo.VERIFICATION_ACCOUNT_MCACCOUNTNUMBERINPUT, selBankItemData: BankItemData,
    isVisible: Boolean = false, popupData: PopupData,
    accountInputViewModel: AccountInputViewModel? = null, onBackButton: () -> Unit, onConfirm: () -> Unit,
) {
    val focusManager: FocusManager = LocalFocusManager.current
    // Holds the keyboard state seen on the previous run of the effect below, so that an
    // Opened-to-Closed change can be detected.
    var isKeyboardOpen: Boolean by remember { mutableStateOf(false) }
    val currentKeyboardState = keyboardAsState()
    // The same remembered requester is attached to the text field and used by the bank-selection
    // effect, so requestFocus moves focus to that field.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    val scrollState: ScrollState = rememberScrollState()
    var buttonEnabled: Boolean by remember { mutableStateOf(false) }

    var accountNumber: String by remember { mutableStateOf(STLcnt.STLcom(-294585850, 2044475715, 830268242, ByteArray(0), false)) }
    val bankName: MutableState<String> = remember { mutableStateOf(STLcnt.STLcom(-294585850, 2044475715, 830268242, ByteArray(0), false)) }

    // Clears focus when the keyboard gets closed while it was open
    LaunchedEffect(currentKeyboardState.value) {
        if (isKeyboardOpen) {
            if (currentKeyboardState.value == Keyboard.Closed) {
                focusManager.clearFocus()
            }
        }
        isKeyboardOpen = when (currentKeyboardState.value) {
            Keyboard.Opened -> true
            Keyboard.Closed -> false
        }
    }

    // Runs again whenever a different selBankItemData is passed in. If opbkNm is empty, focus is
    // left unchanged.
    LaunchedEffect(selBankItemData) {
        bankName.value = selBankItemData.opbkNm
        if (bankName.value.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }

    // Keyed on both values so that a change to either one re-evaluates the button. For example,
    // account "123" with an empty bank name keeps the button disabled.
    LaunchedEffect(accountNumber, bankName.value) {
        buttonEnabled = accountNumber.isNotEmpty() && bankName.value.isNotEmpty()
    }

    // The caller's popupData is copied with isShow taken from isVisible.
    QuasarixScaffold(
        popupData = popupData.copy(isShow = isVisible), useHeader = true,
        screenInfo = screenInfo, onHeaderEvent = { behaviorType ->
            when (behaviorType) {
                // Only BACK is handled; every other header event is ignored.
                HeaderEventType.BACK -> onBackButton()
                else -> Unit
            }
        }, useSystemBarsPadding = true, bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(), text = stringResource(
                    com.quasarix.base.R.string.common_next
                ), onClick = { onConfirm() }, isEnabled = buttonEnabled
            )
        }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            Text(
                modifier = Modifier.padding(
                    top = 40.dp, bottom = 10.dp
                ), text = stringResource(id = com.quasarix.auth.presentation.R.string.account_input_text_01),
                color = Color_0B0D0F, style = QuasarixTypography.style2634Bold
            )
            Text(
                text = stringResource(id = com.quasarix.auth.presentation.R.string.account_input_text_02),
                color = Color_868A93, style = QuasarixTypography.style1624Regular
            )
            Spacer(modifier = Modifier.height(30.dp))
            StatefulDropDown(
                headerText = stringResource(id = com.quasarix.util.compose.R.string.drop_down_view_header_text_default),
                hintText = stringResource(id = com.quasarix.util.compose.R.string.drop_down_view_header_text_default),
                selectedText = bankName.value,
                enabled = true,
            ) {
                // Asks the view model to open the bank selection popup. When the view model is
                // null, tapping does nothing.
                accountInputViewModel?.showBankSelectPopup(true)
            }
            Spacer(modifier = Modifier.height(30.dp))
            QuasarixTextField(
                placeHolderText = stringResource(
                    id = com.quasarix.auth.presentation.R.string.account_input_text_04
                ),
                text = accountNumber,
                readOnly = false,
                inputType = QuasarixTextFieldInputType.NUMBER,
                onEvent = { _, _, number ->
                    accountNumber = number
                    accountInputViewModel?.setAccountNumber(number)
                },
                focusRequester = focusRequester, imeAction = ImeAction.Next
            )
        }
    }
}

@Preview
@Composable
private fun AccountInputScreenPreview() {
    // The preview uses a default BankItemData and no view model. The trailing empty lambda is the
    // onConfirm callback.
    AccountInputScreen(
        selBankItemData = BankItemData(),
        popupData = PopupData(
            titleText = STLcnt.STLcom(-294585850, 2044475715, 830268242, ByteArray(0), false),
            onConfirm = {}
        ), onBackButton = {}) {

    }
}
