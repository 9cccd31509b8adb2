/*
 * Maps a terms request result onto the view model's UI state. On success, it hides the progress
 * dialog, then passes the data to setTermData with true. On error, it shows a text popup with the
 * error message and one confirm button.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType

internal suspend fun JoinTermViewModel.termResultHandler(result: RequestResult<TermsData>){
    result.onSuccess { data ->
        hideProgressDialog()
        setTermData(data, true)
    }
    // On failure, show the error message in a text popup with a confirm button
    result.onError { errorData, throwable ->
        showPopup(
            PopupData(
                isShow = true,
                type = PopupType.TEXT,
                bodyText = errorData.message,
                positiveText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
            )
        )
    }
}
