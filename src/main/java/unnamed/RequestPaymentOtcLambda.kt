package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * OTC 결제 요청 람다 클래스
 */
class RequestPaymentOtcLambda(
    private val repository: PaymentRepository,
    private val sesInfCn: String,
    private val cdnoId: String,
    private val gppsNatvIdc: String,
    private val ctfMthC: String,
    private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) {
    /**
     * 람다 실행 함수
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val clientConfig = repository.getClientConfig()
        val paymentApi = repository.getPaymentApi()
        val encodedToken = repository.getPaymentApi().getEncodedToken()
        val req = SAPCMM0206S01Req(paymentApi, encodedToken, sesInfCn, cdnoId, gppsNatvIdc, ctfMthC)
            Logger.log(message = STLcnt.STLcoh(-135372279, byteArrayOf(), 455789891, false))

        clientConfig.request0206S01(req).collectLatest { outcome ->
            PaymentOtcCollector(continuation).emit(outcome)
        }
    }
}
