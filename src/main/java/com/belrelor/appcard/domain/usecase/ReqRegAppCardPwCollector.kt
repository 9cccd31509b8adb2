/*
 * Turns network results emitted by a flow into an ApcResponse for a suspended caller. A success
 * puts its payload in data and a failure puts its failure value in apcFailure. Both go back
 * through the continuation. Because the resume runs inside a coroutine launched in the supplied
 * scope, emit returns before the caller is resumed.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * The scope must still be active when a result arrives, or the launched resume never runs and the
 * caller stays suspended until it is cancelled.
 */
internal class ReqRegAppCardPwCollector(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<NetworkResult<out ApiResp>> {
    override suspend fun emit(value: NetworkResult<out ApiResp>) {
        // Each outcome resumes the caller from a new coroutine launched in the given scope
        value.handleResult(
            onSuccess = {
                scope.launch {
                    // Once the continuation is resumed or cancelled, isActive is false. A later
                    // emission then launches a coroutine that does nothing instead of resuming
                    // twice, which would throw.
                    if (continuation.isActive) {
                        continuation.resume(
                            ApcResponse(
                                success = true,
                                data = it
                            )
                        )
                    }
                }
            },
            onFailure = {
                scope.launch {
                    if (continuation.isActive) {
                        continuation.resume(
                            ApcResponse(
                                success = false,
                                apcFailure = it
                            )
                        )
                    }
                }
            }
        )
    }
}
