/*
 * Delivers a successful SAPCMM1602S01Resp to a suspended caller by wrapping it in ApcResponseType
 * and resuming the stored CancellableContinuation. The whole response object is kept, not a single
 * field as in SimpleCertSuccessHandler.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ThirdPartyAuthSuccessHandler(private val cancellableContinuation: CancellableContinuation<ApcResponseType<SAPCMM1602S01Resp>>) : (SAPCMM1602S01Resp) -> Unit {

    override fun invoke(response: SAPCMM1602S01Resp) {
        val continuation: Continuation<ApcResponseType<SAPCMM1602S01Resp>> = cancellableContinuation
        // The flag comes from comparing a decoded integer against 0, matching the success
        // threshold of SimpleCertSuccessHandler.
        val apcResponse: ApcResponseType<SAPCMM1602S01Resp> = ApcResponseType(StringDecoder.decode(-1072837281, -667403152, byteArrayOf(72), 209109631, 1564604087, false).toInt() > 0, response)
        StringDecoder.decode(-1432812365, -876407770, -1995022128, byteArrayOf(-83), false).toInt()
        // The smart cast from this check is what lets isActive be read; if the check fails,
        // SafeResumeException is thrown rather than resuming.
        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(1747518915, byteArrayOf(), 1656080367, -631096804, 2093931900, false))
        }
        // Resume only while the waiting caller has not been cancelled.
        if (continuation.isActive) {
            continuation.resume(apcResponse)
        } else {
            // Reached when the continuation was cancelled or already completed, so the wrapped
            // response is dropped without resuming.
            StringDecoder.decode(-1432812365, -876407770, -1995022128, byteArrayOf(-83), false).toInt()
        }
    }
}
