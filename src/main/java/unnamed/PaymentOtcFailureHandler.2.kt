/*
 * Resumes the coroutine waiting on the 1301.S01 barcode payment OTC request when that request
 * fails, handing back an ApcResponseType that carries the ApcFailure. Unlike the 1504.S01 failure
 * handler, it writes no log before resuming.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * 1301.S01 응답 실패 처리 (Failure 콜백)
 */
class PaymentOtcFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>,
) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        val target: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
        val response: ApcResponseType<BarcodePaymentOtcData> = ApcResponseType(
            success = STLcnt.STLcoq(-1575983863, 1169440953, -833453161, byteArrayOf(-128), 1391888373, false).toInt() > 1,
            apcFailure = failure
        )
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcom(-1837399448, 695499128, -239985451, byteArrayOf(), false))
        }
        // 활성 상태인 경우에만 resume
        if (target.isActive) {
            // Result.success is used even on failure, so the suspended caller must inspect
            // apcFailure rather than expect an exception.
            target.resumeWith(Result.success(response))
        }
    }
}
