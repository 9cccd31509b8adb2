/*
 * Adapts an error callback so the waiting coroutine resumes with null, ignoring the error data and
 * the exception.
 */
package com.quasarix.intro.presentation.migration.manager

import com.quasarix.common.model.network.ErrorData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EmergencyElSignErrorHandler(private val continuation: CancellableContinuation<String?>): (ErrorData, Exception?) -> Unit {
    override fun invoke(data: ErrorData, e: Exception?) {
        // Skips resuming once the continuation is cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
