/*
 * Starts the available-card query. load builds a request from the repository, collects the
 * response flow, and hands every outcome to a collector that reports through the shared
 * continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.KakaoPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Req
import kotlinx.coroutines.CancellableContinuation

class AvailableCardListLoader(
    private val repository: KakaoPayCardRepository,
    private val continuation: CancellableContinuation<ApcResponseType<List<KakaoPossibleCardVo>>>
) {

    suspend fun load() {
        val apiService = repository.localSource
        // The request is built from remoteSource, while the service that sends it comes from
        // localSource.
        val req = SAPCMM0503S01Req(repository.remoteSource)

        // collect suspends until the flow finishes, so load returns only after every emitted
        // outcome has been handled.
        apiService.request0503S01(req).collect(
            AvailableCardListFlowCollector(continuation)
        )
    }
}
