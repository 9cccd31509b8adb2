/*
 * Receives each Outcome from the 0901S01 request flow and routes it, through
 * handleResultWithDefaults, to a success or failure callback that resumes the shared continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * AdPay 결제이용상세내역조회 수집
 */
internal class AdPayUseListDetailCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : FlowCollector<Outcome<SAPCMM0901S01Resp>> {
    override suspend fun emit(value: Outcome<SAPCMM0901S01Resp>) {
        // A new callback pair is built for every emitted value, but both wrap the same
        // continuation.
        val onSuccess = AdPayUseListDetailSuccessCallback(continuation)
        val onFailure = AdPayUseListDetailFailureCallback(continuation)

        value.handleResultWithDefaults(onSuccess, onFailure)
    }
}
