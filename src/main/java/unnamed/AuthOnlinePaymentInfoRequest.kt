/*
 * Runs the 0514T01 request as a suspend lambda. It builds the request from the client's API, its
 * encoded token and the stored string fields, then logs and collects the repository flow. Each
 * emitted Outcome goes to AuthOnlinePaymentInfoCollector, which resumes the caller's continuation
 * with an ApcResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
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
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is not read, so the work runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = client.getRepository()
        // Arguments are positional, so reordering these fields would silently send values in the
        // wrong slots.
        val req = SAPCMM0514T01Req(
            client.getApi(),
            client.getApi().getEncodedToken(),
            sesInfCn,
            spacdStlmCNo,
            cdnoId,
            dlngNo,
            ctfMthC,
            metaTskDvC,
            cnntChnlDvC,
            spacdLgnTskDvC,
            srnId,
        )

        // The flow that follows is cast to Flow<Outcome<SAPCMM0514T01Resp>> and read with
        // collectLatest, which cancels handling of an earlier outcome when a newer one arrives.
        // The bound reference creates one collector instance that serves every emission.
        Logger.log(
            tag = PaymentCoroutineClient.TAG,
            message = StringCipher.decrypt(byteArrayOf(), 1797632179, -1200495115, false)
        )

        (repository.request0514T01(req) as Flow<Outcome<SAPCMM0514T01Resp>>).collectLatest(
            AuthOnlinePaymentInfoCollector(continuation)::collect
        )
    }
}
