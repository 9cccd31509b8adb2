/*
 * Turns a termination failure into an ApcResponse carrying the ApcFailure. The waiting caller gets
 * it by resuming the continuation, but only while that continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

/**
 * Handler for failure during AdpayTermination operation.
 */
internal class AdpayTerminationFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // The success flag is set by comparing a decoded number with 1, not by a constant.
        val wrappedFailure = ApcResponse(success = StringDecoder.decodeValueF(38739048, 206472422, byteArrayOf(-83), false).toInt() > 1, apcFailure = failure)
        StringDecoder.decodeValueF(38739048, 206472422, byteArrayOf(-83), false).toInt()
        val safeContinuation: Continuation<ApcResponse> = continuation
        if (safeContinuation !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decodeValueA(489232073, byteArrayOf(), -41343276, false))
        }
        // A resumed or cancelled continuation is no longer active, so a later outcome is dropped
        // here rather than resuming it twice, which would throw.
        if (safeContinuation.isActive) {
            safeContinuation.resumeWith(Result.success(wrappedFailure))
        } else {
            StringDecoder.decodeValueF(38739048, 206472422, byteArrayOf(-83), false).toInt()
        }
    }
}
