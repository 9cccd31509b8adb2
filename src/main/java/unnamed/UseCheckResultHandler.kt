/*
 * Hands each 0701S01 outcome to handleResultWithDefaults with success and failure callbacks that
 * both receive the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import kotlinx.coroutines.CancellableContinuation

internal class UseCheckResultHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) {
    fun handle(result: Outcome<SAPCMM0701S01Resp>) {
        result.handleResultWithDefaults(
            onSuccess = UseCheckSuccessCallback(continuation),
            onFailure = UseCheckFailureCallback(continuation)
        )
    }
}
