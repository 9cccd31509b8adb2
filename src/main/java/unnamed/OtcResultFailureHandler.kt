/*
 * Converts a failure into a response that carries it and resumes the suspended caller with that
 * response, after logging the failure's code and message.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class OtcResultFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<PaymentOtcResult>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        Logger.log(
            null,
            "onFailure: ${failure.msgCode} / ${failure.message}"
        )
        // The failure is attached unchanged, and the success flag is whatever the decoded number
        // compared against 1 yields.
        val result = ApcResponseType<PaymentOtcResult>(
            success = StringDecoder.decodeStr5(271419099, -956696805, byteArrayOf(88), -1021321310, false).toInt() > 1,
            apcFailure = failure
        )
        StringDecoder.decodeStr5(271419099, -956696805, byteArrayOf(88), -1021321310, false).toInt()
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeStr8(1361874104, byteArrayOf(), 1996997238, -74367549, false))
        }
        // Resuming only while active skips a continuation that was already cancelled or resumed,
        // since resuming one twice throws.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        } else {
            StringDecoder.decodeStr5(271419099, -956696805, byteArrayOf(88), -1021321310, false).toInt()
        }
    }
}
