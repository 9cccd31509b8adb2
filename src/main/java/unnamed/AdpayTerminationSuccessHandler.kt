/*
 * Packs a successful termination response into an ApcResponse and resumes the waiting caller's
 * continuation with it. AdpayTerminationCollector creates one of these handlers per emitted
 * outcome.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

// Wraps a successful termination response and resumes the continuation if it is still active
internal class AdpayTerminationSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0922I03Resp) -> Unit {
    override fun invoke(resp: SAPCMM0922I03Resp) {
        // resp is kept as the response data. The success flag is set by comparing a decoded number
        // with 0.
        val apcResponse = ApcResponse(success = StringDecoder.decodeValueE(-1591087351, 1167437279, byteArrayOf(-37), 1368749516, -1879904921, false).toInt() > 0, data = resp)
        StringDecoder.decodeValueE(-809180342, 400939468, byteArrayOf(-24), 555244201, 1734730282, false).toInt()
        val safeContinuation: Continuation<ApcResponse> = continuation
        if (safeContinuation !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decodeValueG(byteArrayOf(), -1016323425, 2096742473, -1284481224, false))
        }
        // An inactive continuation, already resumed or cancelled, is left untouched, so a repeated
        // or late outcome cannot resume it a second time.
        if (safeContinuation.isActive) {
            safeContinuation.resumeWith(Result.success(apcResponse))
        } else {
            StringDecoder.decodeValueE(-809180342, 400939468, byteArrayOf(-24), 555244201, 1734730282, false).toInt()
        }
    }
}
