/*
 * Shows a six-digit password entry screen whose digits come from a secure keypad driven by the
 * nFilter view model. Typed values flow into the password view model, and its collected state
 * drives the masked dots, the error line and the verification trigger. The content composable asks
 * for the keypad when it first appears and again when the dots are tapped. The outer function
 * routes those requests and keeps the current keypad type and keypad height as remembered state,
 * which the collectors below also use. Verification starts from an effect keyed on the secure
 * value once the length reaches six.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.IconTextButtonRight20
import com.quasarix.util.compose.component.IconTextButtonType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.flow.collectLatest

/**
 * Required digit count; it both triggers verification and sets how many dots are drawn, so the two
 * always match.
 */
private const val PASSWORD_LENGTH = 6

/**
 * Reads the state's value when called, so it returns the type from the most recent SHOW
 * assignment.
 */
internal fun getNFilterType(nFilterType: MutableState<SecureTextField>): SecureTextField = nFilterType.value

/**
 * Pay password check of the manage verification: six digits from the secure keypad are verified
 * ([completeVerification]); [onSuccess] gets the session, [onInvalid]/[onFailed] end it at the limit.
 */
@Composable
internal fun QuasarixPayVerifyPasswordScreen(
    modifier: Modifier = defaultModifier,
    verifyViewModel: QuasarixPayVerifyViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    passwordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    onCancel: () -> Unit,
    onSuccess: (String) -> Unit,
    onInvalid: (Int) -> Unit,
    onFailed: (Int) -> Unit,
    onReset: () -> Unit,
) {
    // Captured during composition because the effect below runs outside composable scope and
    // cannot read LocalContext there.
    val context = LocalContext.current
    val data by passwordViewModel.verifySimplePasswordData.collectAsState()
    // Holds which secure field the keypad was last opened for; SHOW events overwrite it, and it is
    // passed to the reset and verification handlers.
    val nFilterType = remember { mutableStateOf(SecureTextField.SIMPLE_PASSWORD) }
    // Keypad height used as bottom padding in dp; it starts at 0, so content is unpadded until the
    // first top position arrives.
    val heightNFilter = remember { mutableIntStateOf(0) }

    // Opens the keypad for the given type, wiring its clear callback to wipe the password and its
    // input callback to store both the plain and secure values.
    val showKeyPad: (SecureTextField) -> Unit = { type ->
        nFilterViewModel.showNFilterKeypad(
            type,
            { passwordViewModel.clearPassword() },
            { password, secure -> passwordViewModel.setPassword(password, secure) }
        )
    }

    // Keyed on Unit, so the collector starts once and lives as long as the screen; collectLatest
    // cancels an unfinished handler when a newer reset result arrives.
    LaunchedEffect(Unit) {
        verifyViewModel.resetResult.collectLatest { resetResult(it, showKeyPad, nFilterType) }
    }
    LaunchedEffect(Unit) {
        nFilterViewModel.topPosition.collectLatest { updateNFilterHeight(it, heightNFilter) }
    }
    // Keyed on data.secure rather than the password, so the length check reruns whenever the
    // secure value changes; at five digits nothing happens, and the sixth digit (length 6) starts
    // verification.
    LaunchedEffect(data.secure) {
        if (data.password.length == PASSWORD_LENGTH) {
            completeVerification(
                verifyViewModel,
                passwordViewModel,
                context,
                onSuccess,
                nFilterViewModel,
                onInvalid,
                onFailed,
                nFilterType
            )
        }
    }

    VerifyPasswordContent(
        modifier = modifier,
        isPayPassword = passwordViewModel.isPayPassword,
        inputTextLength = data.password.length,
        errorData = data.errorData,
        bottomPadding = heightNFilter.intValue,
        onShowNFilter = { event, type ->
            if (event == NFilterEvent.SHOW) {
                // Updating the remembered type before opening the keypad keeps it matched to the
                // keypad shown; every other event goes straight to the nFilter view model.
                nFilterType.value = type
                showKeyPad(type)
            } else {
                nFilterViewModel.setNFilter(event)
            }
        },
        onReset = {
            passwordViewModel.clearPassword()
            nFilterViewModel.hideNFilter()
            onReset()
        }
    )
}

@Composable
private fun VerifyPasswordContent(
    modifier: Modifier,
    isPayPassword: Boolean,
    inputTextLength: Int,
    errorData: VerifySimplePasswordErrorData?,
    bottomPadding: Int,
    onShowNFilter: (NFilterEvent, SecureTextField) -> Unit,
    onReset: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Opens the keypad once when the content first enters composition, so the user can type
    // without tapping first.
    LaunchedEffect(Unit) {
        onShowNFilter(NFilterEvent.SHOW, SecureTextField.SIMPLE_PASSWORD)
    }

    // Scrolls and pads the bottom by the keypad height so the lower content, including the reset
    // button, is not covered by the keypad.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = bottomPadding.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeightSpacer(height = 40)
        TitleText(
            textAlign = TextAlign.Center,
            text = stringResource(
                if (isPayPassword) R.string.m_pay_payment_pay_password_title
                else R.string.m_pay_registration_input_simple_password
            ),
            fontColor = color_0B0D0F
        )
        HeightSpacer(height = 30)
        MaskingPassword(
            modifier = Modifier.noRippleClickable(interactionSource) {
                // Sending HIDE then SHOW restarts the keypad on each tap, reopening it whether it
                // is currently shown or was dismissed.
                onShowNFilter(NFilterEvent.HIDE, SecureTextField.SIMPLE_PASSWORD)
                onShowNFilter(NFilterEvent.SHOW, SecureTextField.SIMPLE_PASSWORD)
            },
            filled = inputTextLength,
            total = PASSWORD_LENGTH
        )
        HeightSpacer(height = 20)
        // The failure line appears only when error data exists and is flagged visible; its text is
        // filled with the current and maximum attempt counts.
        if (errorData != null && errorData.isVisible) {
            Text(
                text = stringResource(
                    R.string.m_pay_registration_confirm_pay_password_fail,
                    errorData.errorCount,
                    errorData.maxCount
                ),
                color = color_FF6060,
                style = quasarixTypography.style1420Regular
            )
            HeightSpacer(height = 5)
        }
        HeightSpacer(height = 79)
        // Calls the reset lambda built above, which clears the password and hides the keypad
        // before calling the caller's onReset.
        IconTextButtonRight20(
            type = IconTextButtonType.SECONDARY,
            text = stringResource(R.string.m_pay_registration_input_simple_password_forget),
            painter = painterResource(R.drawable.icon_1_common_2_accordion_14_px_gray_right),
            onClick = onReset
        )
        HeightSpacer(height = 40)
    }
}
