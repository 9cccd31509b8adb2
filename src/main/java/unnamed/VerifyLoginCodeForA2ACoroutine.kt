package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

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
) {
    suspend fun invoke(scope: CoroutineScope) {
        val repository =
            client.repository
        val result =
            repository.verifyLoginCodeForA2A(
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
        result.collectLatest(VerifyLoginCodeCollector(cancellableContinuation))
    }
}
