/*
 * Turns a collected Outcome of the fast-payment agreement lookup into a resumption of the
 * suspended caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Resp
import kotlinx.coroutines.CancellableContinuation

internal class FastPaymentAgreementCollector(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodeFastPaymentAgreementData>>
) {
    /**
     * collectLatest 결과 처리
     * */

    suspend operator fun invoke(outcome: Outcome<SAPCMM0303S02Resp>) {
        // New callbacks are built for each outcome, and both wrap the same continuation, so
        // whichever branch handleResult invokes is the one that resumes it.
        outcome.handleResult(
            onSuccess = FastPaymentAgreementSuccessCallback(continuation),
            onError = FastPaymentAgreementFailureCallback(continuation)
        )
    }
}
