/*
 * Builds the 0506S01 request from the repository's session store and the two ids, sends it, and
 * passes every emitted outcome to a collector bound to the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Req
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class SimpleRegInfoFetchJob(
    private val repository: SimpleRegInfoRepository,
    private val cdnoId: String,
    private val sesInfCn: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0506S01Resp>>
) {
    suspend fun execute() {
        val req = SAPCMM0506S01Req(repository.sessionStore, cdnoId, sesInfCn)
        // collectLatest cancels a handler block that is still running when a newer outcome
        // arrives.
        repository.apiClient.request0506S01(req).asOutcomes().collectLatest { outcome ->
            SimpleRegInfoCollector(continuation).collect(outcome)
        }
    }
}
