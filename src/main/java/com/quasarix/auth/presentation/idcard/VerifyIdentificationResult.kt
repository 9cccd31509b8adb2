/*
 * Routes the verification response. A SUCCESS code launches the follow-up verification for the
 * same id in the view model's scope. Any other code, or a request error, shows an error popup.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.domain.idcard.model.VerifyIdCardCertResultModel
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.Logger

internal fun IdCardCertViewModel.handleVerifyIdentificationResult(
    result: RequestResult<VerifyIdCardCertResultModel>,
    id: String
) {
    // The dialog is hidden before any branch, so it closes on every outcome.
    hideProgressDialog()
    result.onSuccess { result ->
        Logger.d(message = "onSuccess : ${result}")
        when (result.code) {
            IdCardCertResponseCode.SUCCESS -> {
                viewModelScope.launch {
                    sendVerifyIdentification(id)
                }
            }

            else -> {
                showErrorPopup(result.code, result.message)
            }
        }
    }
    // Request errors lose their code and message, and the popup gets the generic ERROR code.
    result.onError { code, e ->
        Logger.e(message = "onFailure: $code / $e")
        showErrorPopup(IdCardCertResponseCode.ERROR)
    }
}
