package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Req
import kotlinx.coroutines.flow.collectLatest

internal class OtcRequestBlock(
    private val paymentRepository: PaymentRepository,
    private val oacdCdcoDvC: String,
    private val oacdCnfmCardId: String,
    private val sesInfCn: String,
    private val ctfMthC: String,
    private val isBarcode: Boolean,
    private val continuation: kotlinx.coroutines.CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Get the payment API and build the request from the client configuration
        val paymentApi = paymentRepository.paymentApi
        val data = SAPCMM1301S01Req(paymentRepository.clientConfig)

        // Build request model
        data.apply {
            cstMngtNo = mPayConfigValue.configValue
            this.oacdCdcoDvC = this@OtcRequestBlock.oacdCdcoDvC
            this.oacdCnfmCardId = this@OtcRequestBlock.oacdCnfmCardId
            this.sesInfCn = this@OtcRequestBlock.sesInfCn
            this.ctfMthC = this@OtcRequestBlock.ctfMthC
            otcAkVerDvC = if (isBarcode) {
                PaymentRepository.OTC_VER_BARCODE
            } else {
                PaymentRepository.OTC_VER_DEFAULT
            }
        }

        // Log the request
        Pref.i(
            msg = StringCipher.decryptFourKey(byteArrayOf(), 220646231, 947370138, 1271000454, -2074012897, false)
        )

        // collect the API Flow<Outcome<SAPCMM1301S01Resp>>
        val flow = paymentApi.request1301S01(data)

        // Collect the flow and handle each outcome
        flow.collectLatest { outcome -> OutcomeCollector(continuation).invoke(outcome) }
    }
}
