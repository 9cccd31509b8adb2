/*
 * Passes one card sync outcome to handleResultWithDefaults with CardSyncSuccessCallback and
 * CardSyncFailureCallback, which both resume the one continuation given here.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Resp
import kotlinx.coroutines.CancellableContinuation

internal fun cardSyncCollect(
    it: Outcome<SAPCMM0208S04Resp>,
    continuation: CancellableContinuation<ApcResponse>,
) {
    it.handleResultWithDefaults(
        onSuccess = CardSyncSuccessCallback(continuation),
        onFailure = CardSyncFailureCallback(continuation)
    )
}
