/*
 * Success callback that wraps any ApiResp in an ApcResponse marked successful and resumes the
 * waiting coroutine with it. RegSignCollector creates it for each emission, with the same
 * continuation as RegSignOnFailure.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegSignOnSuccess(private val continuation: CancellableContinuation<ApcResponse>) : (ApiResp) -> Unit {
    override fun invoke(it: ApiResp) {
        val target: Continuation<ApcResponse> = continuation
        val response = ApcResponse(success = true, data = it)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Guard so that a cancelled or completed continuation is never resumed again.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
