/*
 * Handles the outcome of the password-validation request. On success it launches the next step; on
 * error it chooses a message. A failure with an error code can place that message in loginUiState
 * as passwordErrorText and reopen the number keypad. A failure without a code shows a common popup
 * instead. State is changed by copying loginUiState into _loginUiState, so fields other than the
 * one set keep their values.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import androidx.lifecycle.viewModelScope

import com.quasarix.auth.domain.model.ValidateFidoCtfPinSeData
import com.quasarix.auth.presentation.R
import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.CallDispatcher
import unnamed.StringDecoder

internal fun SimplePasswordInputViewModel.handleReqCheckValidPasswordResult(
    scope: CoroutineScope,
    result: RequestResult<ValidateFidoCtfPinSeData>
) {
    // Runs before either branch, so the progress dialog closes whatever the result is.
    hideProgressDialog()
    result.onSuccess {
        // reqCheckValidPasswordStep suspends, so it needs a coroutine; it runs in viewModelScope,
        // not in the scope given to this handler.
        viewModelScope.launch {
            reqCheckValidPasswordStep()
        }
    }
    result.onError { errData, e ->
        reqCheckValidPasswordOnError(scope, errData, e)
    }
}

internal fun SimplePasswordInputViewModel.reqCheckValidPasswordOnError(
    scope: CoroutineScope,
    errData: ErrorData?,
    e: Exception?
) {
    // A null errData and an errData without a code both give null here and fall to the
    // common-popup branch.
    val code = errData?.code
    when {
        code != null -> {
            // 반환값 미사용
            StringDecoder.decodeAfterThreeKeys(-1189560941, 477467838, -565368540, byteArrayOf(-44), false).toInt()
            // A code equal to this decoded string takes the birth-date branch, which is checked
            // before the dispatched condition below.
            if (code == StringDecoder.decodeAfterFourKeys(-941320980, 1445349842, -393218945, 1656451529, byteArrayOf(), false)) {
                // 생년월일 검증 에러 처리
                val errorMessage: String = application.getString(
                    R.string.simple_password_input_error_birth
                )
                CallDispatcher.dispatch(
                    null,
                    CallDispatcher.LOG_MESSAGE,
                    arrayOf<Any?>(
                        errorMessage,
                        StringDecoder.decodeBetweenTwoAndTwoKeys(-1533451304, 2146444648, byteArrayOf(), 1601774455, -1915508980, false)
                    )
                )
                // The state is written through _loginUiState from a copy of loginUiState, so only
                // passwordErrorText changes.
                this@reqCheckValidPasswordOnError._loginUiState.value =
                    this@reqCheckValidPasswordOnError.loginUiState.value
                        .copy(
                            passwordErrorText = errorMessage
                        )
                showNumberKeypad()
            } else if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>()) as Boolean) {
                val errorMessage: String = application.getString(
                    R.string.simple_password_input_error_continue
                )
                CallDispatcher.dispatch(
                    null,
                    CallDispatcher.LOG_MESSAGE,
                    arrayOf<Any?>(
                        errorMessage,
                        StringDecoder.decodeBetweenTwoAndTwoKeys(-1533451304, 2146444648, byteArrayOf(), 1601774455, -1915508980, false)
                    )
                )
                this@reqCheckValidPasswordOnError._loginUiState.value =
                    this@reqCheckValidPasswordOnError.loginUiState.value
                        .copy(
                            passwordErrorText = errorMessage
                        )
                showNumberKeypad()
            }
        }
        else -> {
            val defaultMsg: String = application.getString(
                R.string.m_pay_auth_mo_error_common
            )
            CallDispatcher.dispatch(
                null,
                CallDispatcher.LOG_MESSAGE,
                arrayOf<Any?>(
                    defaultMsg,
                    StringDecoder.decodeBetweenTwoAndTwoKeys(-1533451304, 2146444648, byteArrayOf(), 1601774455, -1915508980, false)
                )
            )
            // The keypad comes back only through the popup's negative action; no positive action
            // is given.
            showPopup(
                PopupData(
                    isShow = true,
                    title = defaultMsg,
                    negativeInvoker = {
                        showNumberKeypad()
                    }
                )
            )
        }
    }
}
