/*
 * Applies the terms request result to the screen: on success the UI state becomes Ready and the
 * received terms are stored, and on error it logs the detail and shows a generic error popup.
 */
package com.quasarix.auth.presentation.face

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.face.model.FaceCertResponseCode
import com.quasarix.auth.presentation.face.data.FaceCertUiState
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import kotlinx.coroutines.launch
import unnamed.Logger

internal fun FaceCertViewModel.`handleRequestTermsDataResult`(result: RequestResult<TermsData>) {
    result.onSuccess { it ->
        viewModelScope.launch {
            faceCertIntent { copy(state = FaceCertUiState.Ready, termsData = it) }
        }
    }

    result.onError { error, data ->
        Logger.d(message = "requestTermsData error : $error , $data")
        // The error and data are only logged; the popup always uses the generic ERROR code.
        showErrorPopup(code = FaceCertResponseCode.ERROR)
    }
}
