/*
 * Collects errorFlow in viewModelScope, logs every emission, and shows a toast or an OK popup for
 * errors other than NONE, chosen by isShowToast. The popup's positive action only writes an error
 * log when the code is a restart error. It does nothing else.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isRestartError
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

fun SelfCertifyPayPasswordViewModel.observe() {
    viewModelScope.launch {
        errorFlow.collectLatest { data ->
            handleObservedError(data)
        }
    }
}

/**
 * Private, so it is reached only through observe().
 */
private suspend fun SelfCertifyPayPasswordViewModel.handleObservedError(data: ErrorData) {
    val errorType = data.type
    val errorCode = data.code
    // Logged before the NONE check, so NONE emissions are logged as well.
    Logger.error(SelfCertifyPayPasswordViewModel.TAG, "error data : $data")
    if (errorType == ErrorType.NONE) return
    if (errorCode.isShowToast()) {
        showToast(data.message)
    } else {
        val msg = data.message
        val btnText = application.getString(R.string.btn_ok)
        // Runs when the OK button is tapped, and checks data.code at that moment.
        val finish = {
            if (data.code.isRestartError()) {
                Logger.error(
                    SelfCertifyPayPasswordViewModel.TAG,
                    StringDecoder.decode(-1385182522, byteArrayOf(), 377676365, 341528008, false)
                )
            }
        }
        showPopup(
            PopupData(
                bodyText = msg,
                positiveText = btnText,
                positiveInvoker = finish
            )
        )
    }
}
