/*
 * Consumes a RequestResult of StandardCountResult: the progress dialog is hidden first, a success
 * logs countResult and then calls requestSearchMnmCstSvU, and an error is logged and shown as a
 * popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.util.compose.component.PopupData
import unnamed.ErrorLogger
import unnamed.STLcnt

internal fun HealthHomeViewModel.handleStandardCountResult(
    result: RequestResult<StandardCountResult>,
) {
    // Hidden before either branch runs, so the dialog closes on success and on error alike.
    hideProgressDialog()
    result.onSuccess(success = { standardCount ->
        ErrorLogger.log(HealthHomeViewModel.TAG, "${standardCount.countResult}")
        requestSearchMnmCstSvU()
    })
    result.onError { error, throwable ->
        ErrorLogger.log(
            HealthHomeViewModel.TAG,
            STLcnt.STLcoh(-1937401394, byteArrayOf(), -1081465116, false),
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
