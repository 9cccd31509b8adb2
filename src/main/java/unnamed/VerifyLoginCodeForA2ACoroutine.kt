/*
 * Sends one SAPCMM0604V01Req as a suspend block run in a coroutine scope: it packs the client's
 * api and the constructor's identifiers into the request, sends it through the client's
 * repository, and passes each returned outcome to a VerifyLoginCodeCollector holding the supplied
 * continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp

class VerifyLoginCodeForA2ACoroutine(
    private val client: PaymentCoroutineClient,
    private val cstMngtNo: String,
    private val spacdStlmCNo: String,
    private val metaTskDvC: String,
    private val cnntChnlDvC: String,
    private val spacdLgnTskDvC: String,
    private val srnId: String,
    private val dlngNo: String,
    private val cancellableContinuation: CancellableContinuation<ApcResponse>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository =
            client.repository
        // The result is cast to a Flow of Outcome and collected with collectLatest, which cancels
        // handling of an earlier value once a newer one arrives, so only the latest outcome is
        // handled to the end.
        val result =
            repository.request0604V01(
                SAPCMM0604V01Req(
                    client.api,
                    cstMngtNo,
                    spacdStlmCNo,
                    metaTskDvC,
                    cnntChnlDvC,
                    spacdLgnTskDvC,
                    srnId,
                    dlngNo
                )
            )
        (result as Flow<Outcome<SAPCMM0604V01Resp>>).collectLatest(VerifyLoginCodeCollector(cancellableContinuation)::collect)
    }
}
