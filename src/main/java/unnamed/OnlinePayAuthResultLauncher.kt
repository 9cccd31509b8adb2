/*
 * Builds an SAPCMM1602S01Req from the values passed to the constructor and sends it through the
 * client's repository. It then collects the returned flow with collectLatest and an
 * OnlinePayAuthResultCollector, which passes each result to handlers holding the caller's
 * continuation. Because collectLatest is used, handling of an earlier emission is cancelled when a
 * newer one arrives.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class OnlinePayAuthResultLauncher(
    private val client: PaymentCoroutineClient,
    private val oacdCdcoDvC: String,
    private val stlmC: String,
    private val dlngNo: String,
    private val cdnoId: String,
    private val stlmTpc: String,
    private val kbcdOnlStlmCSn: String,
    private val kbcdOnlStlmCtfDrmNo: String,
    private val kbcdOnlStlmCtfAkSn: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1602S01Resp>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = client.repository

        // The request is built from client.api. Every later field except cstMngtNo is copied
        // unchanged from the constructor.
        val req = SAPCMM1602S01Req(client.api)
        // cstMngtNo comes from the token in the request's own mPayConfigValue, so it can only be
        // read after the request exists.
        req.cstMngtNo = req.mPayConfigValue.encodedToken
        req.oacdCdcoDvC = oacdCdcoDvC
        req.stlmC = stlmC
        req.dlngNo = dlngNo
        req.cdnoId = cdnoId
        req.stlmTpc = stlmTpc
        req.kbcdOnlStlmCSn = kbcdOnlStlmCSn
        req.kbcdOnlStlmCtfDrmNo = kbcdOnlStlmCtfDrmNo
        req.kbcdOnlStlmCtfAkSn = kbcdOnlStlmCtfAkSn

        (repository.request1602S01(req) as Flow<Outcome<SAPCMM1602S01Resp>>).collectLatest(OnlinePayAuthResultCollector(continuation))
    }
}
