/*
 * Builds the coroutine body that sends a termination request from the repository's API, its
 * session key, the card number id and the contract number. It then collects the resulting flow and
 * resumes the waiting caller with an ApcResponse. Here the success flag is a literal.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Req

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Coroutine body for requestAdpayTermination: sends the termination request and
// resumes the waiting caller with the outcome.
fun requestAdpayTerminationBody(
    repository: ChargeCardRepositoryImpl,
    cdnoId: String,
    cardCntrNo: String,
    continuation: CancellableContinuation<ApcResponse>
): suspend CoroutineScope.() -> Unit = {
    repository.dataSource.request0922I03(
        SAPCMM0922I03Req(
            repository.api,
            repository.api.getSessionKey(),
            cdnoId,
            cardCntrNo
        )
    ).collectLatest { outcome ->
        outcome.handleResultWithDefaults(
            onSuccess = { resp ->
                if (continuation.isActive) {
                    // The flow may emit several outcomes, but only the first one that arrives
                    // while the continuation is active resumes it. After that, isActive is false.
                    continuation.resumeWith(Result.success(ApcResponse(success = true, data = resp)))
                }
            },
            onFailure = { failure ->
                if (continuation.isActive) {
                    // A failure also resumes with a success Result, and the caller reads success =
                    // false and apcFailure.
                    continuation.resumeWith(Result.success(ApcResponse(success = false, apcFailure = failure)))
                }
            }
        )
    }
}
