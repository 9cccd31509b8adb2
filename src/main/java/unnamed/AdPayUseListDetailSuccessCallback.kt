/*
 * Converts a successful SAPCMM0901S01Resp from the AdPay use-list-detail request into an
 * ApcResponse and hands it to the suspended caller. invoke forwards to the private handler, which
 * places the response body in the second constructor slot. It then views the continuation as
 * cancellable and resumes it only when it is still active. This mirrors the failure callback, so
 * whichever callback fires first completes the caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * AdPay 결제이용상세내역조회 성공 콜백
 */
internal class AdPayUseListDetailSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (SAPCMM0901S01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0901S01Resp) {
        handleUseListDetailResponse(resp)
    }

    private fun handleUseListDetailResponse(resp: SAPCMM0901S01Resp) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        val apcResponse = ApcResponse(
            StringDecoder.decode(byteArrayOf(-67), 672917954, -63354442, false).toInt() >
                    0,
            resp,
        )

        StringDecoder.decode(-1009939404, -1978914505, -1756715576, byteArrayOf(116), false).toInt()
        // only a cancellable continuation can be checked for being active before resuming
        val cancellable = resumeTarget as? CancellableContinuation<*>
            ?: throw SafeResumeException(StringDecoder.decode(1866103482, 1136103650, byteArrayOf(), 877522217, false))
        // When the continuation has been cancelled or already resumed, for example by an earlier
        // emission, the response is discarded rather than resumed a second time.
        if (cancellable.isActive) {
            resumeTarget.resume(apcResponse)
        } else {
            StringDecoder.decode(-1009939404, -1978914505, -1756715576, byteArrayOf(116), false).toInt()
        }
    }
}
