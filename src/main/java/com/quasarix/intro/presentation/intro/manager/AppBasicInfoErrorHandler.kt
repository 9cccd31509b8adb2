/*
 * Turns a failed app-info request into an InitServerError, using the exception message or a
 * decoded default text, and hands it to the suspended caller through its continuation, so the
 * waiting coroutine gets a result instead of an exception.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.network.ErrorData
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.InitServerError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

internal class AppBasicInfoErrorHandler(
    private val continuation: CancellableContinuation<InitResult>
) : (ErrorData, Exception?) -> Unit {
    override fun invoke(data: ErrorData, e: Exception?) {
        val error = InitServerError(
            e?.message ?: StringDecoder.decodeText(1820382907, -467831226, -2052246798, ByteArray(0), -1949425301, false)
        )
        // The guard skips resuming a continuation that was already cancelled or resumed.
        if (continuation.isActive) {
            continuation.resume(error)
        }
    }
}
