/*
 * Turns an ErrorData into a user-facing reaction. Every error is logged first. A NONE type stops
 * after logging. Codes accepted by isShowToast get a toast with the raw message. Any other code
 * updates the progress state and then opens a single-button popup.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.app.Application
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayVerifyViewModel.handleError(data: ErrorData) {
    // The last two arguments are the default-argument mask and marker
    Logger.logError(
        Logger.instance,
        QuasarixPayVerifyViewModel.TAG,
        "error data: $data",
        StringDecoder.decode(byteArrayOf(), 1997629093, 1829573479, false).toInt() > 1,
        null,
        null
    )

    val type = data.type
    val code = data.code

    // Logging above still runs for NONE errors; only the UI reaction is skipped.
    if (type == ErrorType.NONE)
        return

    if (code.isShowToast()) {
        // The toast shows data.message, while the popup below shows showErrorMessage instead.
        showToast(data.message)
        return
    } else {
        // The progress flag is emitted before the popup, so collectors see the progress change
        // first.
        showProgress(StringDecoder.decode(byteArrayOf(), 1997629093, 1829573479, false).toInt() > 1)

        // positiveInvoker is an empty lambda, so pressing OK runs no extra action from here.
        showPopup(
            PopupData(
                isShow = StringDecoder.decode(byteArrayOf(), -1983647157, -1762381883, false).toInt() > 0,
                bodyText = data.showErrorMessage,
                positiveText = application.getString(R.string.btn_ok),
                positiveInvoker = {}
            )
        )
    }
}
