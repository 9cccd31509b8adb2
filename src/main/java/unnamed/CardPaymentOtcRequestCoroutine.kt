package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * coroutineScope 블록 본문
 * 1504.S01(OTC 결제) API 요청 수행
 */
class CardPaymentOtcRequestCoroutine(
    private val repository: PaymentRepository,
    private val oacdCdcoDvC: String,
    private val oacdCnfmCardId: String,
    private val otcNo: String,
    private val otcIsAkDtm: String,
    private val oacdDlngIdno: String,
    private val continuation: CancellableContinuation<ApcResponseType<CardPaymentOtcData>>,
) {

    suspend operator fun invoke() {
        val clientConfig: QuasarixPayClientConfig = repository.getClientConfig()
        val request = SAPCMM1504S01Req(repository.getMPayConfigValue()).apply {
            cstMngtNo = mPayConfigValue.configValue()
            oacdCdcoDvC = this@CardPaymentOtcRequestCoroutine.oacdCdcoDvC
            oacdCnfmCardId = this@CardPaymentOtcRequestCoroutine.oacdCnfmCardId
            otcNo = this@CardPaymentOtcRequestCoroutine.otcNo
            otcIsAkDtm = this@CardPaymentOtcRequestCoroutine.otcIsAkDtm
            oacdDlngIdno = this@CardPaymentOtcRequestCoroutine.oacdDlngIdno
        }
        Logger.v(
            msg = STLcnt.STLcop(-1513097170, 1403132867, byteArrayOf(), -2112988053, -1410990748, false),
        )
        val flow: Flow<Outcome<SAPCMM1504S01Resp>> = clientConfig.request(request)
        val collector = CardPaymentOtcResultCollector(continuation)
        flow.collectLatest { outcome ->
            collector(outcome)
        }
    }
}
