/*
 * Wraps an ApcFailure from the 1602S01 call into an ApcResponseType<SAPCMM1602S01Resp> with no
 * response body. It then resumes the stored CancellableContinuation with that value.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ThirdPartyAuthFailureHandler(private val cancellableContinuation: CancellableContinuation<ApcResponseType<SAPCMM1602S01Resp>>) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) {
        val continuation: Continuation<ApcResponseType<SAPCMM1602S01Resp>> = cancellableContinuation
        // The flag is decided by comparing a decoded integer against 1, the same threshold
        // SimpleCertFailureHandler uses.
        val apcResponse: ApcResponseType<SAPCMM1602S01Resp> = ApcResponseType(StringDecoder.decode(1073557985, -2090234194, byteArrayOf(-19), false).toInt() > 1, apcFailure = failure)
        StringDecoder.decode(1073557985, -2090234194, byteArrayOf(-19), false).toInt()
        // Passing this type check smart-casts the continuation so isActive can be read; a failing
        // check throws SafeResumeException instead of resuming.
        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(478582196, 1010343916, 856748308, byteArrayOf(), 1997208104, false))
        }
        // Resume only while the waiting caller has not been cancelled.
        if (continuation.isActive) {
            continuation.resume(apcResponse)
        } else {
            StringDecoder.decode(1073557985, -2090234194, byteArrayOf(-19), false).toInt()
        }
    }
}
