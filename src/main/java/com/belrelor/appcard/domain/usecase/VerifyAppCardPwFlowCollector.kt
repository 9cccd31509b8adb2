/*
 * Collects each NetworkResult emitted by the password-check flow and lets handleResult choose
 * between a success handler and a failure handler. Both handlers share this collector's scope and
 * continuation.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyAppCardPwFlowCollector(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponse>,
) : FlowCollector<NetworkResult<out ApiResp>> {
    override suspend fun emit(value: NetworkResult<out ApiResp>) {
        // Fresh handlers are built for every emitted value. Once the first one resumes the
        // continuation, later resumes stop at their isActive checks.
        value.handleResult(
            onSuccess = VerifyAppCardPwSuccessHandler(scope = scope, continuation = continuation),
            onFailure = VerifyAppCardPwFailureHandler(scope = scope, continuation = continuation),
        )
    }
}
