/*
 * Success callback for terms agreement. The SAPCMM0303I01Resp body is never read; the caller is
 * resumed with success = true and data = true, so only the fact of success reaches it.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.terms.SAPCMM0303I01Resp
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TermsAgreeOnSuccess(private val continuation: CancellableContinuation<ApcResponseType<Boolean>>) : (SAPCMM0303I01Resp) -> Unit {
    override fun invoke(it: SAPCMM0303I01Resp) {
        val target: Continuation<ApcResponseType<Boolean>> = continuation
        val response = ApcResponseType<Boolean>(success = true, data = true)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Only an active continuation is resumed, so a cancelled or already completed caller
        // receives nothing.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
