/*
 * Turns an ApcFailure into an ApcResponseType<String> that carries that failure, then resumes the
 * suspended caller through the stored CancellableContinuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SimpleCertFailureHandler(private val cancellableContinuation: CancellableContinuation<ApcResponseType<String>>) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        val continuation: Continuation<ApcResponseType<String>> = cancellableContinuation
        // The response holds the failure and no payload. Its first flag comes from comparing a
        // decoded integer against 1.
        val apcResponse: ApcResponseType<String> = ApcResponseType(StringDecoder.decode(1067633379, byteArrayOf(), -955564933, false).toInt() > 1, apcFailure = failure)
        StringDecoder.decode(1067633379, byteArrayOf(), -955564933, false).toInt()
        // Passing this check smart-casts the continuation so isActive can be read below; if the
        // check fails, SafeResumeException is thrown instead of resuming.
        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(1497512189, byteArrayOf(), 1880523906, false))
        }
        // Resume only while the waiting caller has not been cancelled.
        if (continuation.isActive) {
            continuation.resume(apcResponse)
        } else {
            // Reached when the caller was cancelled or already resumed; the response is dropped.
            StringDecoder.decode(1067633379, byteArrayOf(), -955564933, false).toInt()
        }
    }
}
