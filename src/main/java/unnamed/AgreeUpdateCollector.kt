/*
 * Passes one agree-update outcome to handleResultWithDefaults, with a success callback and a
 * failure callback that both hold the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Resp
import kotlinx.coroutines.CancellableContinuation

internal fun agreeUpdateCollect(
    outcome: Outcome<SAPCMM0205U03Resp>,
    continuation: CancellableContinuation<ApcResponse>,
) {
    outcome.handleResultWithDefaults(
        onSuccess = AgreeUpdateSuccessCallback(continuation),
        onFailure = AgreeUpdateFailureCallback(continuation)
    )
}
