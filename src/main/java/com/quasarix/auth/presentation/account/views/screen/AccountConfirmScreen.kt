/*
 * Renders an account confirmation step: a title, a rounded summary row, a four-digit number field
 * and an always-enabled confirm button inside QuasarixScaffold. Keyboard visibility is watched so
 * focus is dropped when the soft keyboard closes. Typed digits go only to the optional view model,
 * and the field displays whatever authNum the caller passes in. Back and confirm actions are
 * handed straight to the caller's callbacks.
 */
package com.quasarix.auth.presentation.account.views.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.account.views.screen.unit.AccountDotUnit
import com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.component.QuasarixNumberField
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_5A5B63
import com.quasarix.util.compose.theme.Color_EDF4FF
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.STLcnt

/**
 * The screen keeps no copy of the entered number, so the field only shows new digits if the caller
 * recomposes it with an updated authNum, for example from the view model's state.
 */
@Composable
fun AccountConfirmScreen(
    info: QuasarixScreenInfo = QuasarixScreenInfo.VERIFICATION_ACCOUNT_MCACCOUNTVERIFICATION,
    useBack: Boolean = false,
    authNum: String = STLcnt.STLcoj(ByteArray(0), 2131891984, 1398053309, 1934875785, false),
    popupData: PopupData,
    accountConfirmViewModel: AccountConfirmViewModel? = null,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Remembers whether the keyboard was seen open, so a Closed state reported on first
    // composition does not clear focus.
    var isKeyboardOpen by remember { mutableStateOf(false) }
    val keyboardState = keyboardAsState()
    // Clear focus once the keyboard is closed after having been open
    LaunchedEffect(keyboardState.value) {
        // Trace: Opened sets the flag; a later Closed sees the flag true, clears focus, then
        // resets it. A Closed with no earlier Opened only resets the flag.
        when (keyboardState.value) {
            Keyboard.Opened -> {
                isKeyboardOpen = true
            }

            Keyboard.Closed -> {
                if (isKeyboardOpen) {
                    focusManager.clearFocus()
                }
                // Resetting the flag means each open-close cycle needs a fresh Opened before focus
                // is cleared again.
                isKeyboardOpen = false
            }
        }
    }

    // The header appears only when useBack is true, and only BACK header events reach onBack;
    // other event types are ignored. The bottom button is always enabled, so onConfirm runs
    // however many digits have been entered.
    QuasarixScaffold(
        popupData = popupData,
        useHeader = useBack,
        screenInfo = info,
        onHeaderEvent = { event ->
            if (event == HeaderEventType.BACK) {
                onBack()
            }
        },
        bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                enabled = true,
                onClick = {
                    onConfirm()
                }
            )
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 10.dp),
                text = stringResource(R.string.account_confirm_text_01),
                style = QuasarixTypography.style2634Bold,
                color = Color_0B0D0F,
            )
            Spacer(modifier = Modifier.height(30.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(62.dp)
                    .background(color = Color_EDF4FF, shape = RoundedCornerShape(20.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.padding(start = 24.dp, end = 10.dp),
                    text = stringResource(R.string.account_confirm_text_02),
                    style = QuasarixTypography.style1420Regular,
                    color = Color_5A5B63,
                )
                // Four AccountDotUnit items, 4 dp apart, with a wider 6 dp gap before the next
                // text.
                AccountDotUnit()
                Spacer(modifier = Modifier.width(4.dp))
                AccountDotUnit()
                Spacer(modifier = Modifier.width(4.dp))
                AccountDotUnit()
                Spacer(modifier = Modifier.width(4.dp))
                AccountDotUnit()
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.account_confirm_text_03),
                    style = QuasarixTypography.style1620Bold,
                    color = Color_0B0D0F,
                )
                // The weighted spacer takes all leftover row width, pushing the last text to the
                // right edge, 24 dp from the end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.account_confirm_text_04),
                    style = QuasarixTypography.style1824Bold,
                    color = Color_0B0D0F,
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
            Spacer(modifier = Modifier.height(30.dp))
            // Read here because the placeholder is resolved with Context.getString rather than
            // stringResource.
            val context = LocalContext.current
            // maxLength 4 caps the digits. Each change is passed to setAuthNum. With a null view
            // model the safe call skips it, so input is dropped and authNum stays as passed.
            QuasarixNumberField(
                text = authNum,
                placeHolderText = context.getString(R.string.account_confirm_text_05),
                maxLength = 4,
                onEvent = {
                    accountConfirmViewModel?.setAuthNum(it)
                }
            )
        }
    }
}

/**
 * Builds the screen with its default info, back setting, authNum and no view model, so typing in
 * the field has no effect. Back and confirm callbacks are empty.
 */
@Composable
private fun CertListScreenPreview() {
    AccountConfirmScreen(
        popupData = PopupData(
            bodyText = STLcnt.STLcoj(ByteArray(0), 2131891984, 1398053309, 1934875785, false),
        ),
        onBack = {

        },
        onConfirm = {

        }
    )
}
