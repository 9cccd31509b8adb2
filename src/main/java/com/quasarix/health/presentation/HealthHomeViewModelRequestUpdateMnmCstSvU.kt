/*
 * Handles the result of the MnmCstSvU update request: it hides the progress dialog, then on
 * success starts step sync and requests the walk notification search, and on error shows the error
 * message in a popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.util.compose.component.PopupData

internal suspend fun HealthHomeViewModel.requestUpdateMnmCstSvU(result: RequestResult<StandardCountResult>) {
    hideProgressDialog()

    result.onSuccess {
        startStepSync()
        requestSearchWalkNoti()
    }

    // A popup shows only when errorData is non-null, and it sets no positive action, so closing it
    // does not retry.
    result.onError { errorData, throwable ->
        errorData?.let { error ->
            showPopup(
                PopupData(
                    isShow = true,
                    bodyText = error.message,
                )
            )
        }
    }
}
