/*
 * Collects NetworkResult values from a flow. Each result goes to a success or failure handler, and
 * both handlers share this collector's continuation, so whichever one runs resumes the suspended
 * caller.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0605V01Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class ReqAuthCardResultCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : FlowCollector<NetworkResult<SAPCMM0605V01Resp>> {

    override suspend fun emit(value: NetworkResult<SAPCMM0605V01Resp>) {
        // A new handler pair is built for each emitted value. Because the failure handler checks
        // isActive, a failure that arrives after the caller has resumed is dropped.
        value.handleResult(
            AuthCardSuccessHandler(continuation),
            ReqAuthCardFailureHandler(continuation),
        )
    }
}
