/*
 * Builds the pay-password or simple-password entry screen. The secure keypad writes masked digits
 * and an encrypted value into QuasarixPayVerifySimplePasswordViewModel, and an effect keyed on the
 * encrypted value submits once six digits are shown. The keypad's top position is turned into
 * bottom padding so the content stays above it, and a popup flag is shared with the submit path.
 * VerifySimplePasswordContent only draws the state and reports taps back through callbacks.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.common.component.NoticeTextBox
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import com.quasarix.util.compose.component.IconTextButtonRight20
import com.quasarix.util.compose.component.IconTextButtonType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.flow.collectLatest

/**
 * Six digits, matching SecureTextField.SIMPLE_PASSWORD; this value both triggers the submit and
 * sets the number of mask slots.
 */
private const val PASSWORD_LENGTH = 6

/**
 * Pay password (or new simple password) check of the registration flow: the secure keypad fills the
 * six digits, then the password is verified and [onComplete] goes on with the registration.
 */
@Composable
fun QuasarixPayVerifySimplePasswordScreen(
    registerViewModel: QuasarixPayRegisterViewModel,
    verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    isProgress: Boolean,
    onComplete: () -> Unit,
) {
    val context = LocalContext.current
    val data by verifySimplePasswordViewModel.verifySimplePasswordData.collectAsState()
    // Height reported for the keypad, used as bottom padding in dp; it is 0 until the first
    // position arrives.
    val nFilterHeight = remember { mutableIntStateOf(0) }
    // Handed to submitVerifySimplePassword as state; while it is true the popup below is composed.
    val showResetPasswordPopup = remember { mutableStateOf(false) }

    // Runs once while the screen is composed; collectLatest drops the work for an older position
    // when a newer one arrives.
    LaunchedEffect(Unit) {
        nFilterViewModel.topPosition.collectLatest { updateNFilterHeight(it, nFilterHeight) }
    }
    // Keyed on the encrypted value, so it restarts each time the keypad delivers a new one; it
    // submits only when six digits are shown, after closing the keypad. Example: a new value with
    // five digits shown does nothing, and one with six submits.
    LaunchedEffect(data.secure) {
        if (data.password.length == PASSWORD_LENGTH) {
            nFilterViewModel.hideNFilter()
            submitVerifySimplePassword(
                verifySimplePasswordViewModel,
                context,
                registerViewModel,
                onComplete,
                nFilterViewModel,
                showResetPasswordPopup
            )
        }
    }

    // SHOW opens the keypad for the given field and wires its clear and input callbacks to the
    // view model; every other event goes to setNFilter and the field is ignored.
    val showNFilter: (NFilterEvent, SecureTextField) -> Unit = { event, field ->
        if (event == NFilterEvent.SHOW) {
            nFilterViewModel.showNFilterKeypad(
                field,
                { verifySimplePasswordViewModel.clearPassword() },
                { password, secure -> verifySimplePasswordViewModel.setPassword(password, secure) }
            )
        } else {
            nFilterViewModel.setNFilter(event)
        }
    }

    if (showResetPasswordPopup.value) {
        // Confirming closes the popup first, then makes the same forgetPassword(false) call as the
        // on-screen button.
        Popup(
            popupData = PopupData(
                isShow = true,
                bodyText = stringResource(R.string.m_pay_payment_password_invalid_five_times_popup_msg),
                positiveText = stringResource(R.string.btn_ok),
                positiveInvoker = {
                    showResetPasswordPopup.value = false
                    verifySimplePasswordViewModel.forgetPassword(false)
                }
            )
        )
    }

    QuasarixScaffold(showProgress = isProgress) {
        // The title and the button choice come from isPayPassword on the view model; the rest
        // comes from the collected state.
        VerifySimplePasswordContent(
            isPayPassword = verifySimplePasswordViewModel.isPayPassword,
            inputTextLength = data.password.length,
            errorData = data.errorData,
            bottomPadding = nFilterHeight.intValue,
            showNFilter = showNFilter,
            forgetPassword = { verifySimplePasswordViewModel.forgetPassword(false) }
        )
    }
}

/**
 * Stateless layout: a title, the six-slot mask, an optional error line, then either the
 * forgot-password button for the pay password or a notice box.
 */
@Composable
private fun VerifySimplePasswordContent(
    isPayPassword: Boolean,
    inputTextLength: Int,
    errorData: VerifySimplePasswordErrorData?,
    bottomPadding: Int,
    showNFilter: (NFilterEvent, SecureTextField) -> Unit,
    forgetPassword: () -> Unit,
) {
    // Remembered so the click modifier keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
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
                // Hide and then show, in this order, so each tap ends with the keypad requested
                // open even when it is already showing.
                showNFilter(NFilterEvent.HIDE, SecureTextField.SIMPLE_PASSWORD)
                showNFilter(NFilterEvent.SHOW, SecureTextField.SIMPLE_PASSWORD)
            },
            filled = inputTextLength,
            total = PASSWORD_LENGTH
        )
        HeightSpacer(height = 20)
        // The error and maximum counts fill the message's two placeholders, e.g. errorCount 2 and
        // maxCount 5.
        if (errorData != null) {
            Text(
                text = stringResource(
                    R.string.m_pay_registration_confirm_pay_password_fail,
                    errorData.errorCount,
                    errorData.maxCount
                ),
                color = color_FF6060,
                style = quasarixTypography.style1420Regular
            )
            // After an error, 5 dp follow; with no error a pay-password screen gets 20 dp instead,
            // and a simple-password screen gets none.
            HeightSpacer(height = 5)
        } else if (isPayPassword) {
            HeightSpacer(height = 20)
        }
        if (isPayPassword) {
            HeightSpacer(height = 79)
            IconTextButtonRight20(
                type = IconTextButtonType.SECONDARY,
                text = stringResource(R.string.m_pay_registration_input_simple_password_forget),
                painter = painterResource(R.drawable.icon_1_common_2_accordion_14_px_gray_right),
                onClick = forgetPassword
            )
            HeightSpacer(height = 40)
        } else {
            NoticeTextBox(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.m_pay_registration_input_simple_password_notice)
            )
        }
    }
}
