/*
 * Wraps a successful login code check response in an ApcResponse and resumes the waiting caller
 * with it. This happens only while that caller is still suspended.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VerifyLoginCodeSuccessHandler(private val continuation: CancellableContinuation<ApcResponse>) : (SAPCMM0604V01Resp) -> Unit {
    override fun invoke(response: SAPCMM0604V01Resp) {
        // The first argument is true only when the number parsed from the STLcnt string is greater
        // than zero; the response is passed in as the second argument.
        val apcResponse = ApcResponse(
            Integer.parseInt(STLcnt.STLcon(byteArrayOf(-53), -356720536, -55414336, -1658077854, -935265672, false)) > 0,
            response
        )
        val target: Continuation<ApcResponse> = continuation
        // target is typed as a plain Continuation, so this check smart-casts it back, which is
        // needed before isActive can be read.
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcok(397382879, byteArrayOf(), 2037526726, 352008428, false))
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            // If the continuation was cancelled or has already been resumed, the response is
            // dropped without an error.
            target.resume(apcResponse)
        }
    }
}
