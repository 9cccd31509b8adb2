/*
 * Same bridge as RegSignCollector, but typed to SAPCMM0402V01Resp results. Each emission builds a
 * fresh success and failure callback pair around the one continuation and passes both to
 * handleResult.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0402V01Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class SetRegInfoCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<NetworkResult<SAPCMM0402V01Resp>> {
    override suspend fun emit(result: NetworkResult<SAPCMM0402V01Resp>) {
        result.handleResult(SetRegInfoOnSuccess(continuation), SetRegInfoOnFailure(continuation))
    }
}
