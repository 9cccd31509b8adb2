/*
 * Handles the service-join check result, picking the next request on success or showing an error
 * popup whose positive action emits a go-back effect.
 */
package com.quasarix.health.presentation

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.WalkServiceJoinYnResponseData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.StringDecoder

internal fun HealthHomeViewModel.handleSvcJoinYnResult(result: RequestResult<WalkServiceJoinYnResponseData>) {
    // Runs before either branch, so the progress dialog is hidden on success and on error alike.
    hideProgressDialog()

    result.onSuccess { data ->
        val prvAgYnMatches = data.prvAgYn == StringDecoder.decode(745721709, byteArrayOf(-36), -152291156, 1539011120, -1306870856, false)
        if (prvAgYnMatches) {
            requestSearchMnmCstSvU()
        } else {
            requestSvcTerms()
        }
    }
    result.onError { errorData, _ ->
        errorData ?: return@onError
        showPopup(
            PopupData(
                true,
                bodyText = errorData.message,
                positiveInvoker = { launchGoBack(this) },
            ),
        )
    }
}

/**
 * Launches in viewModelScope so emitGoBackEffect runs in a coroutine tied to the view model.
 */
private fun launchGoBack(viewModel: HealthHomeViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.emitGoBackEffect()
    }
}
