/*
 * Renders a password entry screen entirely from the passed LoginUiState: a centered title, a
 * six-slot masked indicator filled to the length of the entered password, and an error line
 * beneath it. The title text depends on whether the state is the pay variant. When the error text
 * changes to a non-empty value, focus moves to the error line. That line is also a live region, so
 * accessibility services announce it. The scaffold's back header event is forwarded to onBack.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_FF4744
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.StringDecoder

@Composable
fun SimplePasswordInputScreen(
    popupData: PopupData = PopupData(
        isShow = false,
        title = StringDecoder.decode(496255687, byteArrayOf(), -2081348844, false)
    ),
    isLoggedIn: Boolean = false,
    loginUiState: LoginUiState,
    onBack: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the effect and the error Text's
    // modifier share the same instance.
    val focusRequester = remember { FocusRequester() }
    // The effect is keyed on this value, so it relaunches only when the error text changes;
    // showing the same message again does not move focus a second time.
    val passwordErrorText = loginUiState.passwordErrorText
    // Move focus to the error message whenever a new error is shown
    LaunchedEffect(passwordErrorText) {
        // Empty text means there is no error, so focus stays where it is; going from "" to a
        // message requests focus, while going back to "" does nothing.
        if (loginUiState.passwordErrorText.isNotEmpty()) focusRequester.requestFocus()
    }
    // Only the BACK header event is handled; every other event type is ignored.
    QuasarixScaffold(
        popupData = popupData,
        screenInfo = QuasarixScreenInfo.SIGNUP_LOGINMETHOD_SIMPLEPASSWORDINPUT,
        onHeaderEvent = {
            if (it == HeaderEventType.BACK) {
                onBack()
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeightSpacer(height = 40)
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(
                    id = if (loginUiState.isQuasarixPay) {
                        R.string.simple_password_input_quasarix_pay_title
                    } else {
                        R.string.simple_password_input_title
                    }
                ),
                textAlign = TextAlign.Center,
                style = quasarixTypography.style2634Bold,
                color = Color_0B0D0F
            )
            HeightSpacer(height = 30)
            // With four characters entered, four of the six slots are filled; the shake is on
            // whenever any error text is present.
            MaskingPassword(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                filled = loginUiState.password.length,
                total = 6,
                shake = loginUiState.passwordErrorText.isNotEmpty()
            )
            HeightSpacer(height = 20)
            // This Text is composed even when the error is empty, so the focus requester stays
            // attached for a later requestFocus call.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .focusRequester(focusRequester)
                    .semantics {
                        // A polite live region lets screen readers announce new error text without
                        // interrupting speech already in progress.
                        liveRegion = LiveRegionMode.Polite
                    },
                text = loginUiState.passwordErrorText,
                style = quasarixTypography.style1420Regular,
                color = Color_FF4744
            )
        }
    }
}

@Preview
@Composable
private fun SimplePasswordInputScreenPreview() {
    // The preview relies on the default popupData, whose isShow is false, so no popup is drawn.
    SimplePasswordInputScreen(
        loginUiState = LoginUiState(),
        onBack = { }
    )
}
