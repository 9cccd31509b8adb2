/*
 * Collects SMS auth-number results and routes them through handleResult to two handlers that share
 * one ApcFailure? continuation. The caller gets null on success or the ApcFailure on failure.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0602V01Resp
import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.data.repository.base.NetworkResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class VerifySmsAuthNumFlowCollector(
    private val continuation: CancellableContinuation<ApcFailure?>,
) : FlowCollector<NetworkResult<SAPCMM0602V01Resp>> {
    override suspend fun emit(value: NetworkResult<SAPCMM0602V01Resp>) {
        // The success handler never reads the response body.
        value.handleResult(
            onSuccess = VerifySmsAuthNumSuccessHandler(continuation = continuation),
            onFailure = VerifySmsAuthNumFailureHandler(continuation = continuation),
        )
    }
}
