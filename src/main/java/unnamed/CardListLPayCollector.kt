/*
 * Requests the L.Pay possible-card list, built from the repository's possibleCardListParam, and
 * passes each outcome the flow emits to a request block that resumes the continuation.
 * collectLatest cancels an unfinished handler call when a newer outcome arrives.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.LPayPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CardListLPayCollector(
    private val repository: CardListRepository,
    private val continuation: CancellableContinuation<ApcResponseType<List<LPayPossibleCardVo>>>
) {
    suspend fun invoke(scope: CoroutineScope) {
        repository.apiService
            .request0504S01(SAPCMM0504S01Req(repository.possibleCardListParam))
            .collectLatest(CardListLPayRequestBlock(continuation)::invoke)
    }
}
