/*
 * Resumes the suspended caller with ApcResponse(success = true), carrying the SAPCMM0402V01Resp
 * unchanged as data. It shares its continuation with SetRegInfoOnFailure, so whichever resumes
 * first decides the caller's result.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0402V01Resp
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SetRegInfoOnSuccess(private val continuation: CancellableContinuation<ApcResponse>) : (SAPCMM0402V01Resp) -> Unit {
    override fun invoke(it: SAPCMM0402V01Resp) {
        val target: Continuation<ApcResponse> = continuation
        val response = ApcResponse(success = true, data = it)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // The isActive check stops a second resume, which would throw, and skips callers that were
        // already cancelled.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
