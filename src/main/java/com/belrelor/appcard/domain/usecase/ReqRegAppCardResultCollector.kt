/*
 * Flow collector for SAPCMM0401I01Resp results. It hands each emitted NetworkResult to a new
 * success and failure handler pair that shares one continuation.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0401I01Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class ReqRegAppCardResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>>,
) : FlowCollector<NetworkResult<SAPCMM0401I01Resp>> {

    /**
     * Both handlers check isActive, so if the flow emits more than once, only the first result
     * resumes the caller and the later ones are ignored.
     */
    override suspend fun emit(value: NetworkResult<SAPCMM0401I01Resp>) {
        value.handleResult(
            ReqRegAppCardSuccessHandler(continuation),
            ReqRegAppCardFailureHandler(continuation),
        )
    }
}
