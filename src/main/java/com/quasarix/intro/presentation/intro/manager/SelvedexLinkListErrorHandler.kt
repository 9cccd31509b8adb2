/*
 * Maps a failed link-list request to InitNext and ignores the error data and exception, so the
 * intro flow goes on without the links.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.network.ErrorData
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SelvedexLinkListErrorHandler(
    private val continuation: CancellableContinuation<InitResult>
) : (ErrorData, Exception?) -> Unit {
    override fun invoke(data: ErrorData, e: Exception?) {
        // A failed link list does not block the intro flow
        if (continuation.isActive) {
            continuation.resume(InitNext)
        }
    }
}
