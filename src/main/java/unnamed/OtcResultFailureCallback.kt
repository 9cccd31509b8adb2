/*
 * Reports a failed request to a coroutine that is suspended while it waits for a payment result.
 * When invoked, it logs the failure's message code and message and wraps the failure in an
 * ApcResponseType with no data. It then resumes the shared continuation with that wrapper, but
 * only while the continuation is still active. If the coroutine was cancelled or already resumed,
 * the failure is dropped. Each Integer.parseInt call here throws NumberFormatException if its
 * decoded text is not an integer.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

/**
 * Holds the continuation of the suspended caller, which a success callback for the same request
 * may also hold.
 */
class OtcResultFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<OtcPaymentResult>>
) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        Logger.log(
            Logger.DEFAULT, null, "onFailure: " + failure.msgCode + " / " + failure.message,
            Integer.parseInt(StringDecoder.decode(-2050087235, -1583494684, byteArrayOf(22), 708493134, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(2029139515, byteArrayOf(11), -1269470943, -741744219, -767708050, false)) > 6) 6 else 5,
            null
        )
        // The failure travels inside a normal Result.success value, so the waiter inspects
        // apcFailure instead of catching an exception; the success flag comes from comparing a
        // parsed number with 1.
        val type = ApcResponseType<OtcPaymentResult>(
            success = Integer.parseInt(StringDecoder.decode(-2050087235, -1583494684, byteArrayOf(22), 708493134, false)) > 1,
            apcFailure = failure
        )
        Integer.parseInt(StringDecoder.decode(-2050087235, -1583494684, byteArrayOf(22), 708493134, false))
        // Resume only while the waiting coroutine is still active
        val target: Continuation<ApcResponseType<OtcPaymentResult>> = continuation
        // Throws SafeResumeException instead of resuming when the continuation cannot report
        // whether it is active.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decode(-412182542, byteArrayOf(), -1821732808, false))
        }
        // After the first resume isActive turns false, so a later call skips the resume instead of
        // hitting the IllegalStateException of a double resume.
        if (target.isActive) {
            target.resumeWith(Result.success(type))
        } else {
            Integer.parseInt(StringDecoder.decode(-2050087235, -1583494684, byteArrayOf(22), 708493134, false))
        }
    }
}
