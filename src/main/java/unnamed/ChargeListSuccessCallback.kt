/*
 * Wraps a successful charge list response as ApcResponse data and resumes the suspended caller
 * with it. The success flag is an integer parsed from a decoded string and tested against zero.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlinx.coroutines.CancellableContinuation

// Resumes the caller with a successful charge list response, only while it is still active.
fun chargeListSuccessCallback(
    continuation: CancellableContinuation<ApcResponse>
): (SAPCMM0922S01Resp) -> Unit = { resp ->
    val response = ApcResponse(
        success = StringDecoder.decode(-614152421, byteArrayOf(-1), 633687754, -1287080365, 1394920208, false)
            .toInt() > 0,
        data = resp
    )
    StringDecoder.decode(1894159434, -1214089963, byteArrayOf(-85), -2054097246, -885080487, false).toInt()
    if (continuation !is CancellableContinuation<*>) {
        throw SafeResumeException(
            StringDecoder.decode(byteArrayOf(), 1356015552, -414710132, 261032686, -1815070102, false)
        )
    }
    if (continuation.isActive) {
        // The isActive check stops a cancelled or already resumed continuation from being resumed
        // again, which would throw. When the continuation is inactive, the response is dropped.
        continuation.resumeWith(Result.success(response))
    } else {
        StringDecoder.decode(1894159434, -1214089963, byteArrayOf(-85), -2054097246, -885080487, false).toInt()
    }
}
