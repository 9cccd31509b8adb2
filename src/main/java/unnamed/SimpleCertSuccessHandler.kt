/*
 * Turns a successful SAPCMM0604S01Resp into an ApcResponseType<String> holding the response's
 * sesInfCn. It then resumes the stored CancellableContinuation, so the suspended caller receives
 * that session string.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SimpleCertSuccessHandler(private val cancellableContinuation: CancellableContinuation<ApcResponseType<String>>) : (SAPCMM0604S01Resp) -> Unit {

    override fun invoke(response: SAPCMM0604S01Resp) {
        val continuation: Continuation<ApcResponseType<String>> = cancellableContinuation
        // Only sesInfCn is kept from the response. The flag comes from comparing a decoded integer
        // against 0, where the failure handler compares against 1.
        val apcResponse: ApcResponseType<String> = ApcResponseType(StringDecoder.decode(165161837, byteArrayOf(-47), 718834925, -1235056355, -753584097, false).toInt() > 0, response.sesInfCn)
        StringDecoder.decode(1605456255, -190864188, 150095589, 249952872, byteArrayOf(124), false).toInt()
        // This check smart-casts the field so isActive is available; if the check fails,
        // SafeResumeException is thrown.
        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(356806676, -1995396492, byteArrayOf(), -1637398834, -1683342236, false))
        }
        // Resume only while the waiting caller has not been cancelled.
        if (continuation.isActive) {
            continuation.resume(apcResponse)
        } else {
            // A cancelled or already completed continuation reports isActive as false, and the
            // response is discarded here.
            StringDecoder.decode(1605456255, -190864188, 150095589, 249952872, byteArrayOf(124), false).toInt()
        }
    }
}
