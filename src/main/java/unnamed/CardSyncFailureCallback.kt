/*
 * Turns a failed card sync into an ApcResponse that carries the ApcFailure and delivers it to the
 * waiting coroutine. invoke logs the message code and text, builds the response, and resumes the
 * continuation only while it is still active. A caller that was cancelled or already resumed gets
 * nothing.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

internal class CardSyncFailureCallback(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(it: ApcFailure) {
        // Logging comes first, so each failure is logged even when no caller is still waiting.
        Logger.log(
            it = "onFailure : " + it.msgCode + " / " + it.message,
            isServiceHost = Integer.parseInt(DecodeUtils.decodeString(
                -320803588, byteArrayOf(-88), -68578324, -1137944061, -1254910193, false
            )) > 1,
            level = if (Integer.parseInt(DecodeUtils.decodeString(
                1622509979, 1012857927, 138768023, -971969396, byteArrayOf(-96), false
            )) > 4) 5 else 4
        )
        // The success flag is computed rather than fixed. A parsed value of 1 or less gives false,
        // for example 1 > 1 is false.
        val response = ApcResponse(
            success = Integer.parseInt(DecodeUtils.decodeString(
                -320803588, byteArrayOf(-88), -68578324, -1137944061, -1254910193, false
            )) > 1,
            apcFailure = it
        )
        Integer.parseInt(DecodeUtils.decodeString(
            -320803588, byteArrayOf(-88), -68578324, -1137944061, -1254910193, false
        ))
        if (continuation !is CancellableContinuation<*>) throw SafeResumeException(DecodeUtils.decodeString(
            482033716, byteArrayOf(), -1269408161, 1091159328, false
        ))
        // Resume only while the caller is still waiting for the result
        if (continuation.isActive) {
            // Resuming a continuation that was already resumed throws an exception, and the
            // isActive check keeps that from happening.
            continuation.resumeWith(Result.success(response))
        } else {
            Integer.parseInt(DecodeUtils.decodeString(
                -320803588, byteArrayOf(-88), -68578324, -1137944061, -1254910193, false
            ))
        }
    }
}
