/*
 * Failure callback for SAPCMM0401I01Resp requests. It wraps the ApcFailure in an unsuccessful
 * ApcResponseType and resumes the suspended caller.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0401I01Resp
import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReqRegAppCardFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>>,
) : (ApcFailure) -> Unit {

    override operator fun invoke(value: ApcFailure) {
        // The type argument has to be explicit because no data is supplied to infer it from.
        val response =
            ApcResponseType<SAPCMM0401I01Resp>(
                success = false,
                apcFailure = value
            )

        // Skipped when the continuation is cancelled or has already been resumed by the success
        // handler.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
