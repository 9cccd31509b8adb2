/*
 * Consumes a RequestResult of JuniorPrvResult: the progress dialog is hidden first, a success logs
 * prvAgRgCt and chains into requestSearchMnmCstSvU, and an error is logged and shown as a popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.JuniorPrvResult
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import unnamed.ErrorLogger
import unnamed.STLcnt

internal fun HealthHomeViewModel.handleJuniorPrvResult(
    result: RequestResult<JuniorPrvResult>,
) {
    // Hidden before either branch runs, so the dialog closes on success and on error alike.
    hideProgressDialog()
    result.onSuccess(success = { growthCount ->
        ErrorLogger.log(HealthHomeViewModel.TAG, "${growthCount.prvAgRgCt}")
        requestSearchMnmCstSvU()
    })
    result.onError { error, throwable ->
        ErrorLogger.log(
            HealthHomeViewModel.TAG,
            STLcnt.STLcoj(byteArrayOf(), 1959833843, 1037911764, -30046185, false),
        )
        // With a null error, only the log entry is written and no popup appears.
        error?.let {
            showPopup(
                PopupData(
                    isShow = true,
                    bodyText = it.message,
                )
            )
        }
    }
}
