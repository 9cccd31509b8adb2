/*
 * Passes one SAPCMM0604V02Resp network result to a success or failure handler. Both handlers
 * resume the same continuation with an ApcResponseType.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.auth.SAPCMM0604V02Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation

class ReqAuthCreditCardCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0604V02Resp>>,
) {

    /**
     * This is a plain suspend invoke rather than a FlowCollector, so callers pass the result in
     * directly.
     */
    suspend operator fun invoke(result: NetworkResult<SAPCMM0604V02Resp>) {
        result.handleResult(
            ReqAuthCreditCardSuccessHandler(continuation),
            ReqAuthCreditCardFailureHandler(continuation),
        )
    }

}
