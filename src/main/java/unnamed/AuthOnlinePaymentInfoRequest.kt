package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AuthOnlinePaymentInfoRequest(
    private val client: PaymentCoroutineClient,
    private val sesInfCn: String,
    private val spacdStlmCNo: String,
    private val cdnoId: String,
    private val dlngNo: String,
    private val ctfMthC: String,
    private val metaTskDvC: String,
    private val cnntChnlDvC: String,
    private val spacdLgnTskDvC: String,
    private val srnId: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0514T01Resp>>
) {
    suspend fun invoke(scope: CoroutineScope) {
        val repository = client.getRepository()
        val req = SAPCMM0514T01Req(
            api = client.getApi(),
            damtStlmLjDvC = client.getApi().getBranchCode(),
            sesInfCn = sesInfCn,
            spacdStlmCNo = spacdStlmCNo,
            cdnoId = cdnoId,
            dlngNo = dlngNo,
            ctfMthC = ctfMthC,
            metaTskDvC = metaTskDvC,
            cnntChnlDvC = cnntChnlDvC,
            spacdLgnTskDvC = spacdLgnTskDvC,
            srnId = srnId,
        )

        Logger.log(
            tag = PaymentCoroutineClient.TAG,
            message = StringCipher.decrypt(byteArrayOf(), 1797632179, -1200495115, false)
        )

        repository.request0514T01(req).collectLatest(
            AuthOnlinePaymentInfoCollector(continuation)::collect
        )
    }
}
