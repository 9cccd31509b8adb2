/*
 * Turns an ApcFailure into a failed ApcResponse and resumes the suspended caller with it, so the
 * caller gets a failure back as a value and not as an exception.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReqAuthCardFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {

    override fun invoke(value: ApcFailure) {
        val response = ApcResponse(success = false, apcFailure = value)

        // Resumes only while the continuation is active, since resuming one that has already been
        // resumed throws.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
