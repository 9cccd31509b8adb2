/*
 * Completes a suspended scssn request on success. It reads the scssn field of ScssnIssueData and
 * resumes the waiting coroutine with it, unless that coroutine is no longer active.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.ScssnIssueData
import kotlinx.coroutines.CancellableContinuation
import unnamed.STLcnt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * This class is used for success response handling
 * */


class FetchScssnIssueResultHandler(
    val continuation: CancellableContinuation<String>
) : Function1<ScssnIssueData, Unit> {
    override fun invoke(data: ScssnIssueData) {
        val target: Continuation<String> = continuation
        // Passed through as is with no fallback, unlike the error path, which supplies its own
        // string.
        val scssn = data.scssn
        if (target !is CancellableContinuation) {
            throw IllegalStateException(
                STLcnt.STLcor(-889624102, -842953208, -253900819, 476868749, byteArrayOf(), false)
            )
        }
        // An inactive continuation, whether cancelled or already resumed, is left untouched.
        if (target.isActive) {
            target.resume(scssn)
        }
    }
}
