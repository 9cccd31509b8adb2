/*
 * Routes each outcome of the fido history request to a success or a failure callback. Both
 * callbacks hold the same continuation, so whichever branch runs completes the caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Resp
import kotlinx.coroutines.CancellableContinuation

internal class SetFidoHistoryCollector(private val continuation: CancellableContinuation<ApcResponse>) {
    suspend operator fun invoke(result: Outcome<SAPCMM0302S07Resp>) {
        result.handleResultWithDefaults(
            success = SetFidoHistorySuccessCallback(continuation),
            failure = SetFidoHistoryFailureCallback(continuation)
        )
    }
}
