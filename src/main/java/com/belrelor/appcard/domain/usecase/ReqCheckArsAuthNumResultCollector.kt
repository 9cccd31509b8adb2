/*
 * Flow collector that sends each NetworkResult, of any ApiResp subtype, to the ReqCheckArsAuthNum
 * success or failure handler. Both handlers resume the same continuation.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class ReqCheckArsAuthNumResultCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : FlowCollector<NetworkResult<out ApiResp>> {

    /**
     * The out projection lets results typed with any ApiResp subclass be collected here, since the
     * success handler accepts a plain ApiResp.
     */
    override suspend fun emit(value: NetworkResult<out ApiResp>) {
        value.handleResult(
            ReqCheckArsAuthNumSuccessHandler(continuation),
            ReqCheckArsAuthNumFailureHandler(continuation),
        )
    }
}
