/*
 * Handles the outcome of the skip-ID-card request. On success it starts a coroutine in the view
 * model's scope that emits the confirm data held by this handler. On error it shows a visible
 * popup carrying the error message.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.auth.domain.model.AccountAuthConfirmData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch

class AuthConfirmResultHandler(
    private val viewModel: AccountConfirmViewModel,
    private val result: AccountAuthConfirmData
) {

    fun handle(response: RequestResult<SkipIdCardCertModel>) {
        response.onSuccess {
            // The launch is needed because handle is not a suspend function while emit is.
            viewModel.viewModelScope.launch {
                AuthConfirmEmitLambda(viewModel, result).run()
            }
        }
        response.onError { error, _ ->
            viewModel.showPopup(
                PopupData(
                    isVisible = true,
                    message = error.message
                )
            )
        }
    }
}
