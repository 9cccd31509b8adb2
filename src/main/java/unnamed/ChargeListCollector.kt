package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Resp

import kotlinx.coroutines.CancellableContinuation

// Handles each emitted charge list outcome by resuming the caller.
fun chargeListCollector(
    continuation: CancellableContinuation<ApcResponse>
): suspend (Outcome<SAPCMM0922S01Resp>) -> Unit = { outcome ->
    outcome.handleResultWithDefaults(
        onSuccess = chargeListSuccessCallback(continuation),
        onFailure = chargeListFailureCallback(continuation)
    )
}
