/*
 * Applies a terms request result to the view model: on success it stores the terms data and
 * rebuilds the screen state from it, and on error it shows a text popup with the error message and
 * a confirm button. The handler keeps no state of its own and writes everything through the model.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.runtime.mutableStateListOf
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType

/**
 * Handle the result of terms request
 */
class ChannelTermsViewModelResultHandler(
    private val model: ChannelTermsViewModel
) {
    suspend fun handle(result: RequestResult<TermsData>) {
        result.onSuccess { data ->
            model.termData = data

            val state = model._state.value
            val termList = mutableStateListOf<PrvGrpData>()
                .apply {
                    addAll(model.termData.prvGrpList)
                }
            val isAllChecked = model.checkAllAgree()

            // The new state is a copy of the value read before, so every other field keeps its
            // value.
            model._state.value = state.copy(
                isAllAgree = isAllChecked,
                didAgreedMandatory = model.isTermListNotEmpty() && model.checkMandatoryAgree(),
                viewData = termList
            )
        }
        result.onError { error, _ ->
            model.showPopup(
                PopupData(
                    type = PopupType.TEXT,
                    bodyText = error.message,
                    positiveText = model.application.getString(R.string.common_confirm)
                )
            )
        }
    }
}
