/*
 * Resumes the coroutine waiting on the 1504.S01 card OTC request when that request fails. The
 * failure is logged verbosely and wrapped in an ApcResponseType with apcFailure set. That response
 * goes to the continuation as Result.success, so the caller reads the failure from the response
 * object instead of catching an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * 1504.S01 응답 실패 처리 (Failure 콜백)
 */
class CardPaymentOtcFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<CardPaymentOtcData>>,
) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        Logger.v(
            msg = "onFailure: ${failure.msgCode} / ${failure.message}",
        )
        val target: Continuation<ApcResponseType<CardPaymentOtcData>> = continuation
        // apcFailure carries the received failure unchanged, and no data is set, so callers must
        // not expect a payload on this path.
        val response: ApcResponseType<CardPaymentOtcData> = ApcResponseType(
            success = STLcnt.STLcor(1725512664, 1453250897, -1999831614, 2125580558, byteArrayOf(-105), false).toInt() > 1,
            apcFailure = failure,
        )
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcoj(byteArrayOf(), 760734286, 1150360213, 1943002298, false))
        }
        // 활성 상태인 경우에만 resume
        if (target.isActive) {
            target.resumeWith(Result.success(response))
        }
    }
}
