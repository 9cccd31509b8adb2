/*
 * Collects the view model's error flow in viewModelScope and turns each error other than NONE into
 * a toast or a one-button popup, chosen by isShowToast on the error code. Errors reach the UI only
 * after observe() has been called. The popup's confirm action sends Finish only for
 * APC_FAILURE_WITH_FINISH.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun SelfCertifyPasswordSetViewModel.observe() {
    viewModelScope.launch {
        // With collectLatest, a handler still suspended in showToast or showPopup is cancelled
        // when a newer error arrives.
        error.collectLatest { data ->
            handleObservedError(data)
        }
    }
}

internal suspend fun SelfCertifyPasswordSetViewModel.handleObservedError(data: ErrorData) {
    val errorType = data.type
    val errorCode = data.code
    // NONE errors produce no toast or popup.
    if (errorType == ErrorType.NONE) return
    if (errorCode.isShowToast()) {
        showToast(data.message)
    } else {
        val msg = data.message
        val btnText = application.getString(R.string.m_pay_confirm_text)
        showPopup(
            PopupData(
                bodyText = msg,
                positiveText = btnText,
            ) {
                // errorType is captured when the popup is built, so the tap acts on the error that
                // created it.
                if (errorType == ErrorType.APC_FAILURE_WITH_FINISH) {
                    setCommand(Finish)
                }
            }
        )
    }
}
