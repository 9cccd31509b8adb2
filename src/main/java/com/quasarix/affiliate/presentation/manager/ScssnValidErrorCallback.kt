/*
 * Error-side counterpart of ScssnValidCallback: a failed request resumes the waiting coroutine
 * with a Boolean, so the caller gets an answer instead of hanging.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.network.ErrorData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

class ScssnValidErrorCallback(private val continuation: CancellableContinuation<Boolean>) :
    Function2<ErrorData, Exception?, Unit> {
    /**
     * Neither errorData nor exception is read, so every error resumes the caller with the same
     * value.
     */
    override fun invoke(errorData: ErrorData, exception: Exception?) {
        // Result flag comes from an encoded constant, not from the error data
        val isNg = StringDecoder.decodeTrailingBytes(
            -1210354010, -710894686, -957401360, byteArrayOf(), false
        ).toInt() > 1

        (continuation as? CancellableContinuation<Boolean>)?.let {
            // Only an active continuation is resumed, so a cancelled wait is left alone and a
            // repeated callback is ignored.
            if (it.isActive) {
                it.resume(isNg)
            }
        } ?: throw IllegalStateException(
            StringDecoder.decodeTrailingBytes(675544443, 996335091, -743940322, byteArrayOf(), false)
        )
    }
}
