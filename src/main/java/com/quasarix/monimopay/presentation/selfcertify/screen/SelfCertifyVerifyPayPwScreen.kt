/*
 * Shows a screen that asks for a six-digit pay password on a secure keypad. The keypad is driven
 * by nFilterViewModel, and its encrypted and masked input is stored in passwordViewModel. The
 * public composable owns the view models, the keypad height and the blocked-change popup flag, and
 * passes them as plain values and callbacks to a stateless content composable. The content opens
 * the keypad on first composition and calls onComplete once six digits are entered, which hides
 * the keypad and passes the password to actions.verifyPayPassword. Back, close and reset all go
 * through finishVerification, which clears the password and hides the keypad before navigating.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.screen.unit.BottomSheetAuthMethodSelectUnit
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.IconTextButtonRight20
import com.quasarix.util.compose.component.IconTextButtonType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.monimopay.presentation.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.LogUtil
import unnamed.STLcnt

/**
 * Entry point for the pay-password step: it turns keypad events, header close, back presses and
 * completion into view-model and actions calls.
 */
@Composable
fun SelfCertifyVerifyPayPwScreen(
    data: PopupData,
    isAlive : Boolean = false,
    selfCertifyPasswordType: SelfCertifyPasswordType?,
    passwordViewModel: SelfCertifyPayPasswordViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    actions : SelfCertifyActions,
    onForget:()->Unit,
    onBack2:()->Unit,
) {
    // Used only by onComplete to launch the verification call off the click callback.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Holds the secure field the keypad was last opened for; it is updated on every SHOW event.
    var nFilterType by remember { mutableStateOf(SecureTextField.DUMMY) }

    // Set by onReset when actions.isBlockChangePw() is true, and cleared by the popup's confirm
    // button.
    var showPwChangeBlocked by remember { mutableStateOf(false) }

    // Keypad height taken from the first element of topPosition; it stays 0 until the keypad
    // reports, so the content starts at full height.
    var heightNFilter by remember { mutableIntStateOf(0) }

    // Collected as state so that a change in password length recomposes the content and can
    // trigger completion.
    val passwordData by passwordViewModel.payPasswordData.collectAsState()

    // Opens the keypad for the given field with two callbacks: the first stores only an
    // encrypted-text value built by STLcnt.STLcoj, and the second forwards each encrypted/masked
    // pair to the view model.
    val showKeypad: (SecureTextField) -> Unit =
        { nFilterManagerType ->
            nFilterViewModel.showNFilterKeypad(
                nFilterManagerType,
                {
                    passwordViewModel.updateData(
                        encrypedText = STLcnt.STLcoj(ByteArray(0), -1033030561, 421733235, 1770454745, false)
                    )
                },
                { encrypedText, maskedText ->
                      passwordViewModel.updateData(encrypedText = encrypedText, maskedText = maskedText)
                },
            )
        }

    // Clears the stored password before hiding the keypad, so no partial input survives leaving
    // the screen or reopening it.
    val finishVerification = {
        passwordViewModel.clearPassword()
        nFilterViewModel.hideNFilter()
    }

    // Keyed on Unit, so it collects for the whole time this composable is in composition;
    // collectLatest keeps only the newest position.
    LaunchedEffect(key1 = Unit) {
        nFilterViewModel.topPosition.collectLatest {
            heightNFilter = it.first
        }
    }

    // The first back press only closes an open keypad; a back press with the keypad hidden leaves
    // through onBack2.
    BackHandler {
        if (nFilterViewModel.isShow()) {
            finishVerification()
        } else onBack2()
    }

    if (showPwChangeBlocked) {
        Popup(
            popupData = PopupData(
                bodyText = stringResource(R.string.m_pay_error_service_unavailable),
                positiveText = stringResource(R.string.m_pay_confirm_text),
                positiveInvoker = { showPwChangeBlocked = false }
            )
        )
    }

    // The caller's popup shows only when isAlive is true, and isAlive defaults to false, so by
    // default it stays hidden.
    QuasarixScaffold(
        modifier = Modifier,
        popupData = data.copy(isShow = isAlive),
        screenInfo = QuasarixScreenInfo.SELF_CERTIFY_PAYPASSWORD_INPUT,
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        onHeaderEvent = { headerEventType ->
            if (headerEventType == HeaderEventType.CLOSE) {
                // Input is cleared and the keypad hidden before navigating away, matching the
                // back-press path.
                finishVerification()
                onBack2()
            }
        }
    ) {
        SelfCertifyVerifyPayPwScreenContent(
            inputTextLength = passwordData.password.length,
            data = passwordData.errorData,
            heightNFilter = heightNFilter,
            onShowNFilter = { nFilterEvent, secureTextField ->
                if (nFilterEvent == NFilterEvent.SHOW) {
                    nFilterType = secureTextField
                    showKeypad(secureTextField)
                } else {
                    // Any event other than SHOW first resets the password through setPassword with
                    // two STLcnt.STLcoi values, then forwards the event to the keypad.
                    passwordViewModel.setPassword(
                        STLcnt.STLcoi(-1703612680, -1122970685, ByteArray(0), false),
                        STLcnt.STLcoi(-1703612680, -1122970685, ByteArray(0), false)
                    )
                    nFilterViewModel.setNFilter(nFilterEvent)
                }
            },
            onReset = {
                finishVerification()
                if (actions.isBlockChangePw()) {
                    // Password change is blocked, so the info popup is shown instead of the forget
                    // flow.
                    showPwChangeBlocked = true
                } else {
                    onForget()
                }
            },
            onComplete = {
                nFilterViewModel.hideNFilter()
                coroutineScope.launch {
                    // Only the Common type verifies. Any other type, including null, ends the
                    // coroutine without a call. The password is read from payPasswordData.value at
                    // launch time, so the latest input is sent.
                    when (selfCertifyPasswordType) {
                        SelfCertifyPasswordType.Common -> actions.verifyPayPassword(
                            passwordViewModel.payPasswordData.value.password
                        )
                        else -> return@launch
                    }
                }
            },
            onBack = { finishVerification() },
            onLocked = { passwordViewModel.showPasswordErrorPopup() },
            onFingerPrintAuth = {
                passwordViewModel.doFingerPrintAuth(context)
            }
        )
    }
}

/**
 * Stateless layout: it reports keypad requests and user choices upward and reads only the length,
 * error data and keypad height it is given.
 */
@Composable
private fun SelfCertifyVerifyPayPwScreenContent(
    inputTextLength: Int = 0,
    data: VerifySimplePasswordErrorData? = null,
    heightNFilter: Int = 0,
    onShowNFilter: (NFilterEvent, SecureTextField) -> Unit,
    onReset: () -> Unit,
    onComplete: () -> Unit,
    onBack: () -> Unit,
    onLocked: () -> Unit,
    onFingerPrintAuth: () -> Unit
) {
    // Shared by both noRippleClickable modifiers, so neither the background nor the dots show a
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val localDensity = LocalDensity.current

    // Starts at 0.dp, so the inner column has zero height until the first layout pass measures the
    // outer column.
    var maxHeight by remember { mutableStateOf(0.dp) }

    var isSelectAuthMethodPopupShow by remember { mutableStateOf(false) }



    // Requests the simple-password keypad once, on first composition, so input can start without a
    // tap.
    LaunchedEffect(Unit) {
        onShowNFilter(
            NFilterEvent.SHOW,
            SecureTextField.SIMPLE_PASSWORD
        )
    }

    // Re-runs on every length change. For example, a change from 5 to 6 calls onComplete. Clearing
    // back to 0 does nothing, and a length that stays at 6 does not fire again.
    LaunchedEffect(inputTextLength) {
        if (inputTextLength >= 6) {
            onComplete()
        }
    }

    Column(
        modifier = defaultModifier
            .onGloballyPositioned{
                // Keep the content above the nFilter keypad
                maxHeight = with(localDensity) {
                    // Subtracts the keypad height when it fits inside the column. For example, a
                    // 2000px column with an 800px keypad gives 1200px in dp. A keypad as tall as
                    // the column or taller falls back to the full height.
                    if (heightNFilter < it.size.height) {
                        (it.size.height - heightNFilter).toDp()
                    } else {
                        it.size.height.toDp()
                    }
                }
                LogUtil.d(message = "height: $maxHeight / ${it.size.height} / $heightNFilter")
            }
            .noRippleClickable(interactionSource) { onBack() }
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed to maxHeight and scrollable, so the title, dots and buttons stay above the keypad
        // and scroll if they don't fit.
        Column(
            modifier = Modifier
                .height(maxHeight)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState(), enabled = true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(
                modifier = Modifier
                    .padding(top = 40.dp),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.selfcertify_pay_pw_title)
            )
            HeightSpacer(height = 30)
            MaskingPassword(
                modifier = Modifier
                    .noRippleClickable(
                        interactionSource
                    ) {
                        // The lock threshold is the fixed number 3, not data.maxCount; at three or
                        // more errors a tap shows the error popup instead of the keypad.
                        if (data != null && data.errorCount >= 3) {
                            onLocked()
                        } else {
                            // HIDE clears the input through onShowNFilter before SHOW reopens the
                            // keypad, so every tap restarts entry from zero digits.
                            onShowNFilter(NFilterEvent.HIDE, SecureTextField.SIMPLE_PASSWORD)
                            onShowNFilter(NFilterEvent.SHOW, SecureTextField.SIMPLE_PASSWORD)
                        }
                    },
                filled = inputTextLength,
                total = 6
            )

            if(data != null) {
                // Shown only for a nonzero, visible error count, formatted with the count and the
                // maximum, for example 1 and 3.
                if (data.errorCount > 0 && data.isVisible)
                    Text(
                        modifier = Modifier.padding(top = 20.dp),
                        text = stringResource(
                            R.string.m_pay_registration_confirm_pay_password_fail,
                            data.errorCount,
                            data.maxCount
                        ),
                        color = color_FF6060,
                        style = quasarixTypography.style1420Regular
                    )
            }

            // Takes the remaining height of the maxHeight area, which pushes the two buttons to
            // its bottom.
            Spacer(modifier = Modifier.weight(1f))
            Basic56Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = stringResource(R.string.selfcertify_pay_pw_reset),
                textStyle = quasarixTypography.style1820Bold,
                type = ButtonType.OUTLINED,
                onClick = { onReset() }
            )
            // Opens the bottom sheet for choosing another authentication method instead of the
            // password.
            IconTextButtonRight20 (
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 40.dp),
                text = stringResource(R.string.selfcertify_pay_pw_other_auth),
                painter = painterResource(R.drawable.icon_1_common_2_accordion_14_px_gray_right),
                type = IconTextButtonType.SECONDARY,
                onClick = {
                    isSelectAuthMethodPopupShow = true
                }
            )
        }
    }
    // 간편인증 수단 선택
    if (isSelectAuthMethodPopupShow) {
        // Every path out of the sheet (dismiss, select, close) clears the flag first; only
        // onSelect goes on to fingerprint authentication.
        BottomSheetPopup(
            onDismiss = {
                isSelectAuthMethodPopupShow = false
            }
        ) {
            BottomSheetAuthMethodSelectUnit(
                onSelect = {
                    isSelectAuthMethodPopupShow = false
                    onFingerPrintAuth()
                },
                onClose = {
                    isSelectAuthMethodPopupShow = false
                }
            )
        }
    }
}

/**
 * Renders the content with one digit entered and a visible error of 1 out of 3, using no-op
 * callbacks, so the first-composition keypad request does nothing.
 */
@Composable
fun PreviewSelfCertifyVerifyPayPwScreenContent() {
    SelfCertifyVerifyPayPwScreenContent(
        inputTextLength = 1,
        data = VerifySimplePasswordErrorData(
            errorCount = 1,
            maxCount = 3,
            isVisible = true
        ),
        heightNFilter = 0,
        onShowNFilter = { _, _ -> },
        onReset = {},
        onComplete = {},
        onBack = {},
        onLocked = {},
        onFingerPrintAuth = {}
    )
}
