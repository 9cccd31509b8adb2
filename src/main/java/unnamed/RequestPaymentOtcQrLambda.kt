package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * OTC QR 결제 요청 람다 클래스
 */
class RequestPaymentOtcQrLambda(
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
        val req = SAPCMM0206S02Req(paymentApi, encodedToken, sesInfCn, cdnoId, gppsNatvIdc, ctfMthC)
            Logger.log(message = STLcnt.STLcog(byteArrayOf(), 151247443, -1648849775, false))

        clientConfig.request0206S02(req).collectLatest { outcome ->
            OtcQrFlowCollector(continuation).emit(outcome)
        }
    }
}
