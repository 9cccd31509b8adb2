/*
 * Handles a failed scssn request by spending one of the manager's cardRetryCnt attempts. While
 * attempts remain, it relaunches fetchScssnIssue in the manager's coroutine scope and forwards
 * that result to the waiting caller. Once the attempts run out, it resumes the caller with a
 * string from STLcnt.STLcon. The counter lives on AffiliateManagerImpl and is shared across calls.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.network.ErrorData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import unnamed.STLcnt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FetchScssnIssueErrorHandler(
    val manager: AffiliateManagerImpl,
    val continuation: CancellableContinuation<String>
) : Function2<ErrorData, Exception?, Unit> {
    override fun invoke(errorData: ErrorData, exception: Exception?) {
        // For example, a cardRetryCnt of 3 becomes 2 and a retry starts, while a count of 1
        // becomes 0 and the fallback is used. The count is written back first, so the next failure
        // sees the reduced value.
        val remainingRetries = manager.cardRetryCnt.minus(1)
        manager.cardRetryCnt = remainingRetries
        if (remainingRetries > 0) {
            // Retry the request while attempts remain.
            manager.coroutineScope.launch {
                val scssn = manager.fetchScssnIssue()
                // Stops a resume if the caller was cancelled while the retry ran.
                if (continuation.isActive) {
                    continuation.resume(scssn)
                }
            }
        } else {
            val target: Continuation<String> = continuation
            // Reached when no attempts remain, including when the count was already zero or
            // negative.
            val result = STLcnt.STLcon(ByteArray(0), -212265573, 517879637, -478405237, -606119070, false)
            if (target !is CancellableContinuation) {
                throw IllegalStateException(
                    STLcnt.STLcom(1605306368, -2135756947, 1622085674, byteArrayOf(), false)
                )
            }
            if (target.isActive) {
                target.resume(result)
            }
        }
    }
}
