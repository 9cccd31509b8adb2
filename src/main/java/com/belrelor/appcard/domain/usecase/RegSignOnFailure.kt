/*
 * Failure callback that wraps an ApcFailure in an unsuccessful ApcResponse and resumes the waiting
 * coroutine with it. Callers then read the failure as a value instead of catching an exception.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegSignOnFailure(private val continuation: CancellableContinuation<ApcResponse>) : (ApcFailure) -> Unit {
    override fun invoke(it: ApcFailure) {
        val target: Continuation<ApcResponse> = continuation
        val response = ApcResponse(success = false, apcFailure = it)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Skips cancelled or already resumed callers, where a second resume would throw.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
