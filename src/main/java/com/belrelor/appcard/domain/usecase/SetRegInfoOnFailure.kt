/*
 * Turns an ApcFailure into ApcResponse(success = false) and resumes the suspended caller with it.
 * It is the failure counterpart of SetRegInfoOnSuccess.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SetRegInfoOnFailure(private val continuation: CancellableContinuation<ApcResponse>) : (ApcFailure) -> Unit {
    override fun invoke(it: ApcFailure) {
        val target: Continuation<ApcResponse> = continuation
        val response = ApcResponse(success = false, apcFailure = it)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Only an active continuation is resumed. After cancellation, or after an earlier resume
        // from either callback, this call does nothing instead of throwing for a double resume.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
