package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class OtcResultRequestLambda(
    private val paymentRepository: PaymentRepository,
    private val cdnoId: String,
    private val otcNo: String,
    private val otcIsAkDtm: String,
    private val aprRsInqrStrtDtm: String,
    private val aprRsInqrEndDtm: String,
    private val continuation: CancellableContinuation<ApcResponseType<PaymentOtcResult>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = paymentRepository.getClientConfig()
        val req = SAPCMM0207S03Req(
            paymentRepository.getPaymentApi(),
            paymentRepository.getPaymentApi().getRequestInfo(),
            cdnoId,
            otcNo,
            otcIsAkDtm,
            aprRsInqrStrtDtm,
            aprRsInqrEndDtm
        )
        StringDecoder.decodeStr10(-1517930673, 1592016355, byteArrayOf(49), -1819099261, -1147840537, false).toInt()
        Logger.log(
            null,
            StringDecoder.decodeStr9(-549811045, 1166646489, 164125169, 548956239, byteArrayOf(), false)
        )
        val outcomeFlow = apiService.request0207S03(req)
        outcomeFlow.collect(OtcResultCollector(continuation))
    }
}
