/*
 * Routes each collected Outcome to OtcQrSuccessCallback or OtcQrFailureCallback, both bound to one
 * continuation. Unlike OtcQrFlowCollector, it passes onLoading = null explicitly.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Resp
import kotlinx.coroutines.CancellableContinuation

/**
 * OTC 결제 결과 Flow 수집 콜렉터
 */
class PaymentOtcCollector(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) {
    /**
     * 수집된 결과를 성공/실패 콜백으로 처리
     */
    suspend fun emit(outcome: Outcome<SAPCMM0206S02Resp>) {
        outcome.handleResultWithDefaults(
            onSuccess = OtcQrSuccessCallback(continuation),
            onFailure = OtcQrFailureCallback(continuation),
            onLoading = null
        )
    }
}
