/*
 * Passes a 1504.S01 outcome to handleResultWithDefaults with a success callback and a failure
 * handler that both hold the same continuation, so whichever callback runs resumes the single
 * waiting caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
import kotlinx.coroutines.CancellableContinuation

/**
 * 1504.S01 응답 처리
 */
class CardPaymentOtcResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<CardPaymentOtcData>>,
) {

    operator fun invoke(outcome: Outcome<SAPCMM1504S01Resp>) {
        outcome.handleResultWithDefaults(
            onSuccess = OtcResultSuccessCallback(continuation),
            onFailure = CardPaymentOtcFailureHandler(continuation),
        )
    }
}
