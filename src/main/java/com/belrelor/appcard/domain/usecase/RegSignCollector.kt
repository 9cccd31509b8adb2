/*
 * Bridges a flow of network results to a suspended caller. Each emitted result goes to
 * handleResult together with a success callback and a failure callback, and both callbacks share
 * the same continuation.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class RegSignCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<NetworkResult<out ApiResp>> {
    override suspend fun emit(result: NetworkResult<out ApiResp>) {
        result.handleResult(RegSignOnSuccess(continuation), RegSignOnFailure(continuation))
    }
}
