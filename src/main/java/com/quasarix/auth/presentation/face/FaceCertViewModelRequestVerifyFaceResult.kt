/*
 * Routes the face verification result. A SUCCESS code continues to upgradeImportantCertification,
 * any other returned code shows a popup with that code and the server's message, and a failed
 * request shows the generic ERROR popup.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.domain.face.model.FaceCertResponseCode
import com.quasarix.auth.domain.face.model.VerifyFaceCertResultModel
import com.quasarix.common.model.network.RequestResult
import unnamed.Logger

internal fun FaceCertViewModel.`handleRequestVerifyFaceResult`(result: RequestResult<VerifyFaceCertResultModel>) {
    result.onSuccess { it ->
        Logger.d(message = "onSuccess : $it")
        when (it.code) {
            FaceCertResponseCode.SUCCESS -> {
                upgradeImportantCertification()
            }

            else -> {
                showErrorPopup(code = it.code, message = it.message)
            }
        }
    }

    // httpCode and data go only to the log and do not reach the popup.
    result.onError { httpCode, data ->
        Logger.e(message = "onFailure: $httpCode / $data")
        showErrorPopup(code = FaceCertResponseCode.ERROR)
    }

}
