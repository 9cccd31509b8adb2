/*
 * Runs a password-set screen where the digits are typed on a secure keypad run by
 * nFilterViewModel, while the typed value and its checking live in passwordSetViewModel. On first
 * composition the keypad opens for SIMPLE_PASSWORD and three coroutines start. One tracks the
 * keypad's top position, one runs PasswordValidObserver against a shared error-message state, and
 * one ends input when registerSuccess emits. Each key reaches updatePasswordData through the
 * keypad's getText callback, and once the length reaches INPUT_MAX_LENGTH the keypad hides and
 * checkValidPassword runs. The back key, the close header and taps on the content all go through
 * finishInput, which clears the password before hiding the keypad, while a stateless content
 * composable draws the title, masked dots, error text and a bullet note.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.common.component.BulletText
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.util.HeightSpacer
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyPasswordSetUiState
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.MaskingPassword
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.STLcnt

/**
 * Suspends for as long as registerSuccess is collected and calls finishInput for each emission;
 * collectLatest cancels a handler that is still running when a newer value arrives.
 */
private suspend fun collectRegisterSuccess(
    passwordSetViewModel: SelfCertifyPasswordSetViewModel,
    finishInput: () -> Unit,
) {
    passwordSetViewModel.registerSuccess.collectLatest {
        finishInput()
    }
}

@Composable
fun SelfCertifyPwSetScreen(popupData: PopupData, isAgain: Boolean = false, uiState: SelfCertifyPasswordSetUiState, nFilterViewModel: QuasarixPayNFilterViewModel, passwordSetViewModel: SelfCertifyPasswordSetViewModel, onFinishInput: () -> Unit) {
    // Holds the field named by the last SHOW event from the content and survives recomposition.
    var nFilterType by remember { mutableStateOf(SecureTextField.DUMMY) }
    var heightNFilter by remember { mutableIntStateOf(0) }
    // Kept as a State object rather than only delegated, so that the same state can be handed to
    // PasswordValidObserver while errorMsg reads it for display.
    val errorMsgState = remember { mutableStateOf(STLcnt.STLcol(727843787, 1203679108, ByteArray(0), 1784031037, false)) }
    var errorMsg by errorMsgState
    // Set true when the launch effect first opens the keypad, so that this step runs at most once
    // while this remembered state lives.
    var keypadInit by remember { mutableStateOf(false) }

    // Opens the keypad for the given field; its clear callback wipes the password, and getText
    // forwards every input with its secure argument to updatePasswordData, which is how
    // uiState.passwordData changes.
    val showKeyPad: (SecureTextField) -> Unit = { field ->
        nFilterViewModel.showNFilterKeypad(
            textField = field,
            clear = { passwordSetViewModel.clearPassword() },
            getText = { input, arg ->
                passwordSetViewModel.updatePasswordData(
                    password = input,
                    secure = arg
                )
            }
        )
    }

    // Clears the password first and only then hides the keypad, so a closed keypad never leaves
    // digits behind.
    val finishInput: () -> Unit = {
        passwordSetViewModel.clearPassword()
        nFilterViewModel.hideNFilter()
    }

    // With the keypad open, back only ends input and the screen stays; with it hidden, back resets
    // isInputPwAgain to false and then leaves through onFinishInput.
    BackHandler {
        if (nFilterViewModel.isShow()) {
            finishInput()
        } else {
            passwordSetViewModel.updateUiState(isInputPwAgain = false)
            onFinishInput.invoke()
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition; the child coroutines run
    // side by side in its scope and are cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        if (!keypadInit) {
            keypadInit = true
            // 키패드 입력
            showKeyPad(SecureTextField.SIMPLE_PASSWORD)
        }

        launch {
            // Only the first component of each emitted pair is kept, as the keypad height.
            nFilterViewModel.topPosition.collect { height ->
                heightNFilter = height.first
            }
        }
        launch {
            // PasswordValidObserver is built from the view model, the keypad opener and the error
            // state, and the result is invoked with this coroutine scope.
            PasswordValidObserver(passwordSetViewModel, showKeyPad, errorMsgState)(this)
        }
        launch {
            passwordSetViewModel.registerSuccess.collect {
                finishInput()
            }
        }
    }

    // Keyed on the length, so it reruns on every change; reaching the limit hides the keypad and
    // starts validation, and >= also catches a value that is already past the limit.
    LaunchedEffect(uiState.passwordData.password.length) {
        if (uiState.passwordData.password.length >= INPUT_MAX_LENGTH) {
            nFilterViewModel.hideNFilter()

            passwordSetViewModel.checkValidPassword()
        }
    }

    QuasarixScaffold(
        modifier = Modifier,
        screenInfo = QuasarixScreenInfo.SELF_CERTIFY_PASSWORD_SET,
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        popupData = popupData,
        onHeaderEvent = { type ->
            when (type) {
                // Unlike back, the close header always clears the password and hides the keypad
                // before it resets the flag and leaves.
                HeaderEventType.CLOSE -> {
                    finishInput()
                    passwordSetViewModel.updateUiState(isInputPwAgain = false)
                    onFinishInput.invoke()
                }

                else -> {}
            }
        }
    ) {
        Column(modifier = defaultModifier) {
            SelfCertifyPwSetScreenContent(
                inputPwAgain = uiState.isInputPwAgain,
                length = uiState.passwordData.password.length,
                errorMessage = errorMsg,
                onInputComplete = { field, key ->
                    when (field) {
                        // SHOW remembers the field and opens the keypad for it; any other event
                        // clears the password and passes the event on to setNFilter.
                        NFilterEvent.SHOW -> {
                            nFilterType = key
                            showKeyPad(key)
                        }

                        else -> {
                            passwordSetViewModel.clearPassword()
                            nFilterViewModel.setNFilter(field)
                        }
                    }
                },
                onBack = {
                    finishInput()
                }
            )
        }
    }
}

@Composable
@Preview
fun PreviewSelfCertifyPwSetScreenContent() {
    // Relies on the default length, errorMessage and countDown, so it shows an empty dot row for
    // the repeat-entry title.
    SelfCertifyPwSetScreenContent(
        inputPwAgain = true,
        onInputComplete = { _, _ -> },
        onBack = {}
    )
}

@Composable
private fun SelfCertifyPwSetScreenContent(
    inputPwAgain: Boolean,
    length: Int = 0,
    errorMessage: String = STLcnt.STLcol(727843787, 1203679108, ByteArray(0), 1784031037, false),
    countDown: Int = 0,
    onInputComplete: (NFilterEvent, SecureTextField) -> Unit,
    onBack: () -> Unit
) {
    // Shared by the outer column's click and the dots' click.
    val interactionSource = remember { MutableInteractionSource() }
    val density = LocalDensity.current
    // Starts at 0.dp, so the inner column has zero height until the first layout pass measures the
    // outer column.
    var boxHeight by remember { mutableStateOf(0.dp) }

    Column(
        modifier = defaultModifier
            .onGloballyPositioned {
                // Height left after subtracting countDown, when it fits
                boxHeight = density.run {
                    // Given an outer height of 1000 px, a countDown of 0 (the screen above never
                    // passes one) keeps all 1000 px, and a countDown of 1200 is not less than
                    // 1000, so the full height is used as well.
                    if (countDown < it.size.height) {
                        (it.size.height - countDown).toDp()
                    } else {
                        it.size.height.toDp()
                    }
                }
                AppLog.log(message = "height: $boxHeight / ${it.size.height} / $countDown")
            }
            .`noRippleClickable`(interactionSource) {
                onBack()
            }
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scroll lets the content move when it is taller than boxHeight.
        Column(
            modifier = Modifier
                .height(boxHeight)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState(), true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(
                modifier = Modifier.padding(top = 40.dp),
                textAlign = TextAlign.Center,
                text = if (inputPwAgain) {
                    stringResource(R.string.selfcertify_pw_set_again_title)
                } else {
                    stringResource(R.string.selfcertify_pw_set_title)
                }
            )

            HeightSpacer(height = 30)

            // A tap restarts entry: the HIDE event clears the password and resets the keypad, then
            // the SHOW event opens it again for SIMPLE_PASSWORD.
            MaskingPassword(
                modifier = Modifier.`noRippleClickable`(
                    interactionSource = interactionSource,
                    onClick = {
                        onInputComplete(
                            NFilterEvent.HIDE,
                            SecureTextField.SIMPLE_PASSWORD
                        )
                        onInputComplete(
                            NFilterEvent.SHOW,
                            SecureTextField.SIMPLE_PASSWORD
                        )
                    }
                ),
                filled = length,
                total = INPUT_MAX_LENGTH
            )

            // The fixed 79 dp box keeps room for the error text, so the bullet note does not move
            // when a message appears or clears.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(79.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = errorMessage,
                    color = Color_FF6060,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style1420Regular
                )
            }

            // Shown on both the first entry and the repeat entry, unlike the title, which switches
            // on inputPwAgain.
            BulletText(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(R.string.selfcertify_bullet_text_new_password),
            )
        }
    }
}
