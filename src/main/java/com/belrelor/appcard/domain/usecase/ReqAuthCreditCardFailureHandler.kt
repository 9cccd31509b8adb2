/*
 * Failure callback for SAPCMM0604V02Resp requests. It wraps the ApcFailure in an unsuccessful
 * ApcResponseType and resumes the waiting continuation.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.auth.SAPCMM0604V02Resp
import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReqAuthCreditCardFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0604V02Resp>>,
) : (ApcFailure) -> Unit {

    override fun invoke(value: ApcFailure) {
        // The type argument is written out because no data value is passed from which it could be
        // inferred.
        val response = ApcResponseType<SAPCMM0604V02Resp>(
            success = false,
            apcFailure = value
        )

        // Guards against resuming a continuation that is cancelled or already completed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
