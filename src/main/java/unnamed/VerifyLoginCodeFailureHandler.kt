/*
 * Turns a failed login code check into an ApcResponse that carries the failure, and resumes the
 * waiting caller with it. This happens only while that caller is still suspended.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VerifyLoginCodeFailureHandler(private val continuation: CancellableContinuation<ApcResponse>) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // The first argument is true only when the number parsed from the STLcnt string is greater
        // than one.
        val apcResponse = ApcResponse(
            Integer.parseInt(STLcnt.STLcoo(219923331, byteArrayOf(-71), -1925362750, -1729957885, 1880404359, false)) > 1,
            apcFailure = failure
        )
        val target: Continuation<ApcResponse> = continuation
        // target is typed as a plain Continuation, so this check smart-casts it back, which is
        // needed before isActive can be read.
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcop(-1859334834, 1232006868, byteArrayOf(), -1288189407, 589080981, false))
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            // If the continuation was cancelled or has already been resumed, the response is
            // dropped without an error.
            target.resume(apcResponse)
        }
    }
}
