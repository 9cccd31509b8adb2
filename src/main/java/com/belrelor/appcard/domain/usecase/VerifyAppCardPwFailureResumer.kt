/*
 * Turns an ApcFailure into an unsuccessful ApcResponse and hands it to the waiting continuation.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VerifyAppCardPwFailureResumer(
    private val continuation: CancellableContinuation<ApcResponse>,
    private val failure: ApcFailure,
) {
    fun resume() {
        ApcResponse(success = false, apcFailure = failure)
            .let { response ->
                if (continuation.isActive) {
                    continuation.resume(response)
                }
            }
    }
}
