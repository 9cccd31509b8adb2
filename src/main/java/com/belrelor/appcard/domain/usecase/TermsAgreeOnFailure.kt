/*
 * Failure callback for terms agreement. It resumes the waiting coroutine with
 * ApcResponseType<Boolean>(success = false) carrying the ApcFailure, and leaves data unset.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TermsAgreeOnFailure(private val continuation: CancellableContinuation<ApcResponseType<Boolean>>) : (ApcFailure) -> Unit {
    override fun invoke(it: ApcFailure) {
        val target: Continuation<ApcResponseType<Boolean>> = continuation
        val response = ApcResponseType<Boolean>(success = false, apcFailure = it)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Resume is skipped when the caller was cancelled or has already received a result from
        // the success callback, which avoids a double-resume error.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
