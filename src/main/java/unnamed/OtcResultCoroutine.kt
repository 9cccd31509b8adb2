package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Req

import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class OtcResultCoroutine(
    private val paymentRepository: PaymentRepository,
    private val cdnoId: String,
    private val otcNo: String,
    private val otcIsAkDtm: String,
    private val aprRsInqrStrtDtm: String,
    private val aprRsInqrEndDtm: String,
    private val continuation: CancellableContinuation<ApcResponseType<OtcPaymentResult>>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = PaymentRepository.getClientConfig(paymentRepository)
        val req = SAPCMM0207S02Req(
            PaymentRepository.getPaymentApi(paymentRepository),
            PaymentRepository.getPaymentApi(paymentRepository).requestHeader(),
            cdnoId,
            otcNo,
            otcIsAkDtm,
            aprRsInqrStrtDtm,
            aprRsInqrEndDtm
        )
        Integer.parseInt(StringDecoder.decode(-635370816, 1033664589, byteArrayOf(-49), 1507425232, 1131503458, false))
        Logger.log(
            Logger.DEFAULT, null,
            StringDecoder.decode(byteArrayOf(), -423775934, 1190484344, -240922092, -1349684645, false),
            Integer.parseInt(StringDecoder.decode(-635370816, 1033664589, byteArrayOf(-49), 1507425232, 1131503458, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(572098676, -1832815330, byteArrayOf(66), -1884580788, false)) > 4) 5 else 4,
            null
        )
        val flow = apiService.request0207S02(req)
        flow.collectLatest(OtcResultFlowCollector(continuation))
    }
}
