/*
 * Builds a 1601S01 request from the constructor's values and an encoded token, sends it through
 * the client's repository, and passes each outcome the resulting flow emits to
 * ThirdPartyPaymentInfoCollector. The class is itself a suspending function taking a
 * CoroutineScope, so a caller can run an instance directly as a coroutine body.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ThirdPartyPaymentInfoFetcher(private val client: PaymentCoroutineClient,
                                   private val oacdCdcoDvc: String,
                                   private val code: String,
                                   private val kbcdOnlStlmCSn: String,
                                   private val kbcdOnlStlmCtfDrmNo: String,
                                   private val kbcdOnlStlmCtfAkSn: String,
                                   private val stlmTpc: String,
                                   private val continuation: CancellableContinuation<ApcResponse>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resultFlow = client.repository.request1601S01(
            SAPCMM1601S01Req(client.api).also {
                // The token comes from the request's own config value, so it can only be read
                // after the request has been built from client.api.
                it.cstMngtNo = it.mPayConfigValue.encodedToken
                it.oacdCdcoDvC = oacdCdcoDvc
                it.stlmC = code
                it.kbcdOnlStlmCSn = kbcdOnlStlmCSn
                it.kbcdOnlStlmCtfDrmNo = kbcdOnlStlmCtfDrmNo
                it.kbcdOnlStlmCtfAkSn = kbcdOnlStlmCtfAkSn
                it.stlmTpc = stlmTpc
            })

        // collectLatest cancels the handling of an earlier outcome when a newer one is emitted, so
        // only the last emission is sure to be fully handled.
        resultFlow.collectLatest {
            // A new collector is made for each emission, but every one of them shares the single
            // continuation, so only the first one to resume it takes effect.
            ThirdPartyPaymentInfoCollector(continuation).collect(it as Outcome<SAPCMM1601S01Resp>)
        }
    }
}
