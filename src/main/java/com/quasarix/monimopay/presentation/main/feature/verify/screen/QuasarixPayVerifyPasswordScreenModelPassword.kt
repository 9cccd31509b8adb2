/*
 * Runs pay password entry on top of the secure keypad. It reads the entered password data from the
 * simple password view model, opens the keypad through the nFilter view model and writes the
 * keypad's cipher and vector back into the password view model. The stateful screen owns
 * nFilterType, the last keypad type requested, which both the reset-result collector and the
 * account-reset path reuse. It passes only plain values and callbacks to a stateless Impl. The
 * keypad's top position becomes the layout's top padding, and a blocked password change opens a
 * service-unavailable popup instead of calling onSetSimplePassword.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

// Another version of QuasarixPayVerifyPasswordScreen (modelPassword/onSuccess()/goToHome; never completes the verification; calls a QuasarixPayVerifySimplePassword that exists nowhere): its callers use the version in QuasarixPayVerifyPasswordScreen.kt; kept out of the build.

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePassword
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.NFilterEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

@Composable
internal fun QuasarixPayVerifyPasswordScreen(
    modifier: Modifier = defaultModifier,
    verifyViewModel: QuasarixPayVerifyViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    modelPassword: QuasarixPayVerifySimplePasswordViewModel,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
    onResetAccount: (Int) -> Unit,
    goToHome: (Int) -> Unit,
    onSetSimplePassword: () -> Unit,
) {
    // The context is read here during composition because the account-reset coroutine below needs
    // it, and LocalContext cannot be read inside that lambda.
    val context = LocalContext.current

    // The screen recomposes whenever the password view model publishes new data, but only the
    // password length and errorData reach the layout.
    val data by modelPassword.verifySimplePasswordData.collectAsState()
    // This runs on every recomposition and logs the password length, not its content.
    Logger.log(message = "init: ${data.password.length} / ErrorData: ${data.errorData}")

    val coroutineScope = rememberCoroutineScope()

    // Starts as DUMMY and keeps the last keypad type requested. It is read when resetResult
    // reopens the keypad and when the account reset returns no code.
    var nFilterType by remember {
        mutableStateOf(SecureTextField.DUMMY)
    }

    // Opens the secure keypad and stores its encrypted result in the password view model
    val showKeyPad: (SecureTextField) -> Unit = { type ->
        nFilterViewModel.showNFilterKeypad(
            type = type,
            onBack = {
                modelPassword.updateData(
                    cipherData = STLcnt.STLcoh(191944602, ByteArray(0), 746123421, false)
                )
            },
            onFinish = { cipher, vector ->
                modelPassword.updateData(
                    cipherData = cipher,
                    initialVector = vector
                )
            }
        )
    }

    // While this is true the popup is composed. Its negativeInvoker is the only handler here that
    // sets it back to false.
    var isOpenFailPopup by remember { mutableStateOf(false) }

    if (isOpenFailPopup) {
        val popupData = PopupData(
            isShow = true,
            titleText = stringResource(R.string.m_pay_error_service_unavailable),
            positiveText = stringResource(R.string.m_pay_confirm_text),
            negativeInvoker = {
                isOpenFailPopup = false
            }
        )

        Popup(
            popupData = popupData
        )
    }

    // Only true emissions act. nFilterType is read at emission time, so the keypad reopens with
    // the type most recently requested, or DUMMY if none was.
    LaunchedEffect(Unit) {
        verifyViewModel.resetResult.collectLatest {
            if (it) {
                showKeyPad(nFilterType)
            }
        }
    }

    var heightNFilter by remember { mutableIntStateOf(0) }
    // topPosition emits a nullable pair. Its second value becomes the top padding, and a null pair
    // falls back to 0.
    LaunchedEffect(Unit) {
        nFilterViewModel.topPosition.collectLatest {
            heightNFilter = it?.second ?: 0
        }
    }

    modelPassword.isPayPassword.let {

        QuasarixPayVerifyPasswordScreenImpl(
            modifier = modifier,
            isPayPassword = it,
            data = data,
            topPadding = heightNFilter,
            onShowNFilter = { event, type ->
                Logger.log(message = "onShowNFilter Event:$event / Type:$type")
                if (event == NFilterEvent.SHOW) {
                    // The type is stored before the keypad opens, so later reopen and reset paths
                    // use the same type.
                    nFilterType = type
                    showKeyPad(type)
                } else {
                    // Any event other than SHOW first sets both password values to STLcnt.STLcoh
                    // results and then forwards the event to the keypad view model.
                    modelPassword.setPassword(
                        STLcnt.STLcoh(191944602, ByteArray(0), 746123421, false),
                        STLcnt.STLcoh(191944602, ByteArray(0), 746123421, false)
                    )
                    nFilterViewModel.setNFilter(event)
                }
            },
            onSetSimplePassword = {
                Logger.log(message = STLcnt.STLcol(-1317892128, -2027750981, byteArrayOf(), -1491521771, false))
                modelPassword.clearPassword()
                nFilterViewModel.hideNFilter()

                if (verifyViewModel.quasarixPayOptionManager.payData.blockChangePw) {
                    // The password is cleared and the keypad hidden before this check. When
                    // payData.blockChangePw is set, the change stops at the popup and the caller
                    // is not told.
                    isOpenFailPopup = true
                } else {
                    onSetSimplePassword()
                }
            },
            onResetAccount = {
                coroutineScope.launch {
                    // The reset call suspends inside the screen's coroutine scope. Failures are
                    // reported through the onError passed into this screen.
                    val resultCode = verifyViewModel.getResetAccount(
                        isPayPassword = modelPassword.isPayPassword,
                        context = context,
                        onError = onError,
                    )
                    // The keypad is hidden after the call returns, before either branch runs.
                    nFilterViewModel.hideNFilter()
                    // A non-null result code sends the user home with that code. A null code calls
                    // onResetAccount with the ordinal of the last keypad type, which is DUMMY's
                    // ordinal if no keypad was opened.
                    if (resultCode != null) {
                        goToHome(resultCode)
                    } else {
                        onResetAccount(nFilterType.ordinal)
                    }
                }
            },
        )
    }
}

/**
 * Holds no state and takes only values and callbacks, so it can be previewed with plain data. It
 * hands the password length and error data down and forwards keypad events unchanged.
 */
@Composable
private fun QuasarixPayVerifyPasswordScreenImpl(
    modifier: Modifier = defaultModifier,
    isPayPassword: Boolean,
    data: QuasarixPayVerifySimplePasswordData,
    topPadding: Int,
    onShowNFilter: (NFilterEvent, SecureTextField) -> Unit,
    onSetSimplePassword: () -> Unit,
    onResetAccount: () -> Unit,
) {

    Column {
        val length = data.password.length
        val errorData = data.errorData
        QuasarixPayVerifySimplePassword(
            modifier,
            isPayPassword,
            length,
            errorData,
            topPadding,
            { event, type ->
                onShowNFilter(event, type)
            },
            onSetSimplePassword = onSetSimplePassword,
            onResetAccount = onResetAccount,
        )
    }
}

@Composable
@Preview
internal fun PreviewQuasarixPayVerifyPasswordScreen() {
    // The preview uses default data, zero padding and no-op callbacks.
    QuasarixPayVerifyPasswordScreenImpl(
        isPayPassword = true,
        data = QuasarixPayVerifySimplePasswordData(),
        topPadding = 0,
        onShowNFilter = { _, _ -> },
        onSetSimplePassword = {},
        onResetAccount = {},
    )
}
