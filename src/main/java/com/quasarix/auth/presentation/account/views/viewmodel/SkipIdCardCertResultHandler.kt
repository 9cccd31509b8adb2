/*
 * Passes one skip-ID-card request result to handlers that share a single continuation. The success
 * handler resumes it with the model, and the error handler resumes it with null once the popup is
 * dismissed.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.CancellableContinuation

class SkipIdCardCertResultHandler(
    private val viewModel: AccountConfirmViewModel,
    private val continuation: CancellableContinuation<SkipIdCardCertModel?>
) {
    suspend fun handle(result: RequestResult<SkipIdCardCertModel>) {
        result.onSuccess(
            SkipIdCardCertSuccessHandler(continuation)
        )
        result.onError(
            SkipIdCardCertErrorHandler(viewModel, continuation)
        )
    }
}
