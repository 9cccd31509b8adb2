/*
 * Resumes the SMS verification continuation with the received ApcFailure, so a non-null result
 * means the check failed.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VerifySmsAuthNumFailureHandler(
    private val continuation: CancellableContinuation<ApcFailure?>,
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        if (continuation.isActive) {
            continuation.resume(failure)
        }
    }
}
