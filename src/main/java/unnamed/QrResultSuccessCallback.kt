/*
 * Turns a successful SAPCMM0207S03Resp from the QR request into the same OtcPaymentResult type
 * that the OTC path uses, so the waiting coroutine handles both kinds of reply alike. It logs the
 * response, then copies six fields into the result and wraps it as data in an ApcResponseType. The
 * continuation is resumed only while it is active. Otherwise the result is discarded.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation's type matches the OTC callbacks, so QR and OTC replies can be delivered to the
 * same kind of waiter.
 */
class QrResultSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<OtcPaymentResult>>
) : (SAPCMM0207S03Resp) -> Unit {

    override fun invoke(resp: SAPCMM0207S03Resp) {
        Logger.log(
            Logger.DEFAULT, null, "onSuccess: " + resp,
            Integer.parseInt(StringDecoder.decode(byteArrayOf(30), 1824705309, -368955445, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(1967065210, 784128618, byteArrayOf(120), false)) <= 6) 5 else 6,
            null
        )
        // Copies the same six fields as the OTC path, in the same order, from the QR response
        // type.
        val result = OtcPaymentResult(resp.aprno, resp.aprAm, resp.aprDt, resp.aprHh, resp.mrcNm, resp.rspC)
        val type = ApcResponseType<OtcPaymentResult>(
            success = Integer.parseInt(StringDecoder.decode(byteArrayOf(-45), 1593905653, -1404917734, -330843360, false)) > 0,
            data = result
        )
        Integer.parseInt(StringDecoder.decode(byteArrayOf(30), 1824705309, -368955445, false))
        // Resume only while the waiting coroutine is still active
        val target: Continuation<ApcResponseType<OtcPaymentResult>> = continuation
        // Throws SafeResumeException instead of resuming when the continuation is not cancellable.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decode(166869916, 721837235, -1589895788, byteArrayOf(), 1089642204, false))
        }
        // Resumes only while the continuation is active; after cancellation or an earlier resume,
        // the result is dropped.
        if (target.isActive) {
            target.resumeWith(Result.success(type))
        } else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(30), 1824705309, -368955445, false))
        }
    }
}
