/*
 * Acts as an error-data callback that resumes a suspended coroutine with a Boolean computed from a
 * decoded constant, bridging a callback API into suspend code.
 */
package com.quasarix.auth.presentation.cert.views.verify

import com.quasarix.common.model.network.ErrorData
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

class ScssnValidResultHandler(
    private val cancellableContinuation: CancellableContinuation<Boolean>
) : ((ErrorData, Exception?) -> Unit) {

    override fun invoke(errorData: ErrorData, exception: Exception?) {
        // The decoded text must parse as an integer, or NumberFormatException leaves the callback
        // before the coroutine is resumed.
        val valid = Integer.parseInt(StringDecoder.decodeKeyFirst(2131286980, byteArrayOf(87), 1543512139, false)) > 1

        // Resume only while the waiting coroutine is still active
        if (cancellableContinuation.isActive) {
            cancellableContinuation.resume(valid)
        }
    }

}
