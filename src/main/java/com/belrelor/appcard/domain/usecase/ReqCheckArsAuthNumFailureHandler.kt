/*
 * Resumes the ReqCheckArsAuthNum caller with an unsuccessful ApcResponse that carries the
 * ApcFailure, so errors arrive as data and not as an exception.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReqCheckArsAuthNumFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {

    override operator fun invoke(value: ApcFailure) {
        val response = ApcResponse(success = false, apcFailure = value)

        // Resumes only while the continuation is active, which avoids a second-resume error.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
