/*
 * Passes a terms-agreement network result to handleResult with a success handler and a failure
 * handler. Both handlers wrap the same continuation, so whichever one handleResult calls can
 * resume the suspended caller with a Boolean response.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.terms.SAPCMM0303I01Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation

internal class TermsAgreeResultHandler(
    private val continuation: CancellableContinuation<ApcResponseType<Boolean>>,
) {
    suspend operator fun invoke(result: NetworkResult<SAPCMM0303I01Resp>) {
        result.handleResult(
            onSuccess = TermsAgreeOnSuccess(continuation = continuation),
            onFailure = TermsAgreeOnFailure(continuation = continuation),
        )
    }
}
