/*
 * Turns a successful SAPCMM0207S02Resp into an OtcPaymentResult and hands it to a suspended
 * coroutine. When invoked, it logs the whole response and copies six fields into the result, then
 * wraps the result as data in an ApcResponseType. The continuation is resumed with that wrapper
 * only while it is still active. If the coroutine was cancelled or already resumed, the result is
 * dropped without an error.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

/**
 * Paired with OtcResultFailureCallback on the same continuation, so only one of the two gets to
 * deliver a result.
 */
class OtcResultSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<OtcPaymentResult>>
) : (SAPCMM0207S02Resp) -> Unit {

    override fun invoke(resp: SAPCMM0207S02Resp) {
        Logger.log(
            Logger.DEFAULT, null, "onSuccess: " + resp,
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -510939987, 2116924073, -1418603494, 2065312323, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1907331013, 48740699, -1425939964, 683599008, false)) > 6) 6 else 5,
            null
        )
        // Copies, in this order, the approval number, amount, date, time, merchant name and
        // response code into the OtcPaymentResult constructor, so a change to its parameter order
        // must be made here too.
        val result = OtcPaymentResult(resp.aprno, resp.aprAm, resp.aprDt, resp.aprHh, resp.mrcNm, resp.rspC)
        // The success flag comes from comparing a parsed number with 0, which is not the same
        // threshold that the failure callback uses.
        val type = ApcResponseType<OtcPaymentResult>(
            success = Integer.parseInt(StringDecoder.decode(byteArrayOf(54), 558862457, 735944827, -535406139, false)) > 0,
            data = result
        )
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), -510939987, 2116924073, -1418603494, 2065312323, false))
        // Resume only while the waiting coroutine is still active
        val target: Continuation<ApcResponseType<OtcPaymentResult>> = continuation
        // Throws SafeResumeException instead of resuming when the continuation is not cancellable,
        // because then isActive cannot be read.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decode(byteArrayOf(), -1644609860, 1865713907, 1743134732, -1938874802, false))
        }
        // Once resumed, the continuation is no longer active, so a repeated call leaves it alone
        // instead of resuming it twice.
        if (target.isActive) {
            target.resumeWith(Result.success(type))
        } else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -510939987, 2116924073, -1418603494, 2065312323, false))
        }
    }
}
