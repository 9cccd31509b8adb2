/*
 * Acts as the failure callback for the app card password check. It wraps the ApcFailure in a
 * resumer and runs that resumer in a coroutine launched on the given scope.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerifyAppCardPwFailureHandler(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        failure.message
        // The continuation is resumed from this launched coroutine, not directly inside invoke.
        scope.launch {
            VerifyAppCardPwFailureResumer(continuation = continuation, failure = failure).resume()
        }
    }
}
