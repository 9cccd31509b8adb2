/*
 * Logs each reported error, then ignores it, shows a toast, or clears progress and shows a
 * one-button popup, chosen by its type and code.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import android.app.Application
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger

internal suspend fun QuasarixPayManageViewModel.handleErrorData(errorData: ErrorData) {
    val errorType = errorData.type
    val errorCode = errorData.code
    Logger.logError(QuasarixPayManageViewModel.TAG, "error data: $errorData")
    // Type NONE is tested first, so such data is dropped even when its code would qualify for a
    // toast.
    if (errorType == ErrorType.NONE) {
        // do nothing
    } else if (errorCode.isShowToast()) {
        showToast(errorData.message)
    } else {
        // Only the popup path turns progress off; the toast path leaves it as it was.
        showProgress(false)
        showPopup(
            PopupData(
                bodyText = errorData.showErrorMessage,
                positiveText = application.getString(R.string.btn_ok),
                negativeInvoker = {}
            )
        )
    }
}
