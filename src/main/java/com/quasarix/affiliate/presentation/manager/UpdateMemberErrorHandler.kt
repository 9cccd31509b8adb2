/*
 * Completes a suspended Boolean request after the standard-count query fails. The error data and
 * exception it receives are never read. The value sent back comes from the decoder, and the
 * continuation is resumed only while it is still active.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.network.ErrorData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

internal class UpdateMemberErrorHandler(private val continuation: CancellableContinuation<Boolean>) :
    (ErrorData, Exception?) -> Unit {
    override fun invoke(data: ErrorData, throwable: Exception?) {
        val resumable: Continuation<Boolean> = continuation
        // The Boolean handed back is the decoder result parsed as an integer and compared with 1.
        // If the text is not a whole number, toInt throws NumberFormatException.
        val hasUpdated = StringDecoder.decodeBytesTwoKeys(byteArrayOf(-59), 1335009994, 358684986, false).toInt() > 1
        StringDecoder.decodeBytesTwoKeys(byteArrayOf(-59), 1335009994, 358684986, false).toInt()
        if (resumable !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decodeFourKeysBytes(-800671570, -805741408, -928849590, 358889197, byteArrayOf(), false)
            )
        }
        // Resume only while the waiting coroutine has not been cancelled or completed
        if (continuation.isActive) {
            // Resuming a continuation that has already completed throws an exception, which is why
            // the isActive check comes first.
            continuation.resume(hasUpdated)
        } else {
            StringDecoder.decodeBytesTwoKeys(byteArrayOf(-59), 1335009994, 358684986, false).toInt()
        }
    }
}
