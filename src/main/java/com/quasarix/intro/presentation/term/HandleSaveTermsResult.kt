/*
 * Handles the result of saving re-agreed terms. The progress dialog is hidden first whatever the
 * outcome. On success it logs the count and emits a FinishDialog effect built from the current
 * termData. On error it logs a message and, when an error object is present, shows its message in
 * a popup.
 */
package com.quasarix.intro.presentation.term

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.common.model.terms.FinishDialog
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder
import unnamed.Logger

internal fun ReAgreeTermsViewModel.handleSaveTermsResult(result: RequestResult<StandardCountResult>) {
    hideProgressDialog()

    result.onSuccess {
        Logger.d(message = "${it.countResult}")
        _termEffect.value = FinishDialog(
            data = TermResultData(
                termData = termData
            )
        )
    }

    result.onError { error, _ ->
        Logger.d(
            message = StringDecoder.decode(
                -1834501760,
                byteArrayOf(), -567921561, -317561469, -170736580, false
            )
        )
        // A null error shows no popup, so only the log line runs.
        error?.run {
            showPopup(
                PopupData(
                    isVisible = true,
                    message = message,
                )
            )
        }
    }
}
