/*
 * Acts as the success callback for SMS auth-number verification. It ignores the response and
 * resumes with null, which means no failure.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0602V01Resp
import com.belrelor.appcard.data.repository.base.ApcFailure
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VerifySmsAuthNumSuccessHandler(
    private val continuation: CancellableContinuation<ApcFailure?>,
) : (SAPCMM0602V01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0602V01Resp) {
        // The isActive check prevents resuming a cancelled or already-resumed continuation.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
