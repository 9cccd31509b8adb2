/*
 * Builds one request from the manager's user info, cdnoId, sesInfCn and akPh, sends it through the
 * manager's API service, and passes every outcome of the returned flow to a RegCardToTossCollector
 * bound to the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp

import kotlinx.coroutines.CancellableContinuation

class RegCardToTossLambda(
    private val manager: TossPayRegManager,
    private val cdnoId: String,
    private val sesInfCn: String,
    private val akPh: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0510I01Resp>>
) {
    suspend operator fun invoke() {
        val api = TossPayRegManager.getApiService(manager)
        val req = SAPCMM0510I01Req(
            TossPayRegManager.getUserInfo(manager),
            cdnoId,
            sesInfCn,
            akPh
        )
        // collect suspends invoke until this flow completes, so the calling coroutine stays busy
        // for the whole request.
        val flow = api.request0510I01(req).asOutcomes()
        flow.collect(
            RegCardToTossCollector(continuation)::invoke
        )
    }
}
