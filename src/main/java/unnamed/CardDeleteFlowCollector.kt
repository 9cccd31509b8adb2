/*
 * Returns the handler that runs for each outcome of the card-delete flow. handleResultWithDefaults
 * sends the outcome to a success or failure callback, and both resume the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import kotlinx.coroutines.CancellableContinuation

internal fun cardDeleteFlowCollector(
    continuation: CancellableContinuation<ApcResponseType<SAPCMM0401D01Resp>>
): suspend (Outcome<SAPCMM0401D01Resp>) -> Unit = { outcome ->
    outcome.handleResultWithDefaults(
        onSuccess = CardDeleteSuccessCallback(continuation),
        onFailure = CardDeleteFailureCallback(continuation)
    )
}
